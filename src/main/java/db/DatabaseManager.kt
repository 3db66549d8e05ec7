package db

import com.ralterix.hidden.database.DatabaseHolder
import com.ralterix.hidden.database.DiaryDatabase
import com.ralterix.hidden.database.HiddenDatabase

/** The two Room databases, built once in App.onCreate. */
object DatabaseManager {
    /** Also published through [DatabaseHolder], which the vault list code reads. */
    var hiddenDatabase: HiddenDatabase?
        get() = DatabaseHolder.database
        set(value) {
            DatabaseHolder.database = value
            DatabaseHolder.instance = value
        }

    var diaryDatabase: DiaryDatabase? = null
}
