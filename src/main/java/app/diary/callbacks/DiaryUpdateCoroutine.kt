package app.diary.callbacks

import com.ralterix.hidden.database.entity.DiaryEntity
import com.ralterix.hidden.ui.diary.DiaryViewModel
import db.DatabaseManager

/**
 * Persists diary entry update to DB and notifies ViewModel via updateState flow.
 */
suspend fun updateDiaryEntry(diaryEntry: DiaryEntity, viewModel: DiaryViewModel) {
    val dao = DatabaseManager.diaryDatabase?.diaryDao()
    dao?.update(diaryEntry)
    // True is emitted even when the DAO is null and no update ran.
    viewModel.updateState.emit(true)
}
