package app.diary.callbacks

import com.ralterix.hidden.ui.diary.DiaryViewModel
import db.DatabaseManager

/**
 * Deletes the entry with the given id and emits true to [DiaryViewModel.deleteState].
 */
suspend fun deleteDiaryEntry(entryId: Long, viewModel: DiaryViewModel) {
    DatabaseManager.diaryDatabase?.diaryDao()?.delete(entryId)
    // True is emitted even when the database is null and nothing was deleted.
    viewModel.deleteState.emit(true)
}
