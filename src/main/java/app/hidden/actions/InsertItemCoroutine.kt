package app.hidden.actions

import app.database.AppEntity
import app.database.DatabaseHolder
import com.ralterix.hidden.ui.main.MainFragment
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun insertItem(item: AppEntity, fragment: MainFragment) {
    // Insert and observeVipState run on the caller's dispatcher before the Main-thread callback.
    // Throws if the database is not set up.
    DatabaseHolder.database!!.hiddenDao().insert(item)
    fragment.`observeVipState`()
    withContext(Dispatchers.Main) {
        onItemInserted(fragment)
    }
}
