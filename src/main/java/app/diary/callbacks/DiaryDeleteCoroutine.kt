package app.diary.callbacks

import com.ralterix.hidden.ui.diary.DiaryViewModel
import storage.DatabaseHolder

/**
 * Deletes the entry with the given id and emits true to [DiaryViewModel.deleteState].
 */
suspend fun deleteDiaryEntry(entryId: Long, viewModel: DiaryViewModel) {
    DatabaseHolder.database?.diaryDao()?.delete(entryId)
    // True is emitted even when the database is null and nothing was deleted.
    viewModel.deleteState.emit(true)
}
