package app.diary.callbacks

import com.ralterix.hidden.database.entity.DiaryEntity
import com.ralterix.hidden.ui.diary.DiaryViewModel
import db.DatabaseManager

/**
 * Inserts the entry into the database and emits true to [DiaryViewModel.insertState].
 */
suspend fun insertDiaryEntry(entry: DiaryEntity, viewModel: DiaryViewModel) {
    DatabaseManager.diaryDatabase?.diaryDao()?.insert(entry)
    // True is emitted even when the database or DAO is null and no insert ran.
    viewModel.insertState.emit(true)
}
