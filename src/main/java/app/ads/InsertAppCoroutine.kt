/*
 * Inserts the entity through the hidden DAO on whatever dispatcher is current, then switches to
 * Main to run addSuccessCoroutine with both adapters.
 */
package app.ads

import entity.AppEntity
import com.ralterix.hidden.database.DatabaseHolder
import com.ralterix.hidden.ui.adapter.AddApplicationAdapter
import com.ralterix.hidden.ui.adapter.AddApplicationChildAdapter
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun insertAppCoroutine(appInfo: AppEntity, adapter: AddApplicationAdapter, childAdapter: AddApplicationChildAdapter) {
    // Throws NullPointerException if DatabaseHolder.database has not been set.
    DatabaseHolder.database!!.hiddenDao().insert(appInfo)
    withContext(Dispatchers.Main) {
        addSuccessCoroutine(appInfo, adapter, childAdapter)
    }
}
