/*
 * Inserts the entity through the hidden DAO, then switches to Main so
 * addSuccessThenRefreshCoroutine can update both adapters on the UI thread.
 */
package app.ads

import entity.AppEntity
import com.ralterix.hidden.database.DatabaseHolder
import com.ralterix.hidden.ui.adapter.AddApplicationAdapter
import com.ralterix.hidden.ui.adapter.AddApplicationChildAdapter
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun insertAppThenRefresh(appInfo: AppEntity, adapter: AddApplicationAdapter, childAdapter: AddApplicationChildAdapter) {
    // The !! throws NullPointerException when DatabaseHolder.database is still null.
    DatabaseHolder.database!!.hiddenDao().insert(appInfo)
    withContext(Dispatchers.Main) {
        addSuccessThenRefreshCoroutine(appInfo, adapter, childAdapter)
    }
}
