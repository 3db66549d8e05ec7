/*
 * Reads the diary table directly through the Room database behind the generated DAO, maps each
 * cursor row to an entity and publishes the list to the view model's flow. When no DAO is
 * available an empty list is emitted.
 */
package app.diary.callbacks

import androidx.room.RoomSQLiteQuery
import androidx.room.util.getColumnIndexOrThrow
import androidx.room.util.query
import com.ralterix.hidden.database.entity.DiaryEntity
import com.ralterix.hidden.ui.diary.DiaryViewModel
import dao.DiaryDaoImpl
import app.diary.model.DiaryListItem
import db.DatabaseManager
import kotlin.math.min

/**
 * Loads all diary entries, newest first, wraps them as [DiaryListItem]s,
 * inserts a placeholder item at position 2 (or at the end of shorter lists)
 * and emits the result to [DiaryViewModel.diaryList].
 */
suspend fun loadDiaryList(viewModel: DiaryViewModel) {
    val dao = DatabaseManager.diaryDatabase?.diaryDao()
    val entries: List<DiaryEntity> = if (dao != null) {
        // The cast relies on the DAO being the generated implementation, which exposes its
        // database.
        val roomDatabase = (dao as DiaryDaoImpl).db
        val query = RoomSQLiteQuery.acquire("SELECT * FROM tb_diary ORDER BY create_time DESC", 0)
        roomDatabase.assertNotSuspendingTransaction()
        val cursor = query(roomDatabase, query, false, null)
        try {
            val createTimeIndex = getColumnIndexOrThrow(cursor, "create_time")
            val titleIndex = getColumnIndexOrThrow(cursor, "title")
            val contentIndex = getColumnIndexOrThrow(cursor, "content")
            val timestampIndex = getColumnIndexOrThrow(cursor, "timestamp")
            val imageIndex = getColumnIndexOrThrow(cursor, "image")
            val result = ArrayList<DiaryEntity>(cursor.count)
            while (cursor.moveToNext()) {
                val createTime = cursor.getLong(createTimeIndex)
                // Nullable text columns are checked with isNull so SQL NULL becomes Kotlin null.
                val title = if (cursor.isNull(titleIndex)) null else cursor.getString(titleIndex)
                val content = if (cursor.isNull(contentIndex)) null else cursor.getString(contentIndex)
                val timestamp = cursor.getLong(timestampIndex)
                val image = if (cursor.isNull(imageIndex)) null else cursor.getString(imageIndex)
                result.add(DiaryEntity(createTime, title, content, timestamp, image))
            }
            result
        } finally {
            // Cursor and query are released even if a column lookup or read throws.
            cursor.close()
            query.release()
        }
    } else {
        emptyList()
    }

    // Real entries are tagged type 0; the placeholder is type 1.
    val items = entries.map { DiaryListItem(0, it) }

    val listAdditional = ArrayList<DiaryListItem>()
    listAdditional.addAll(items)

    if (listAdditional.isNotEmpty()) {
        // With 5 entries the placeholder goes to index 2, after the first two; with 1 entry min
        // gives 1, so it is appended.
        val index = min(2, listAdditional.size)
        listAdditional.add(index, DiaryListItem(1, DiaryEntity()))
    }

    viewModel.diaryList.emit(listAdditional)
}
