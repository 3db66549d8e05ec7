/*
 * Runs insertAppThenRefresh on the IO dispatcher so the database insert happens off the caller's
 * thread; the follow-up adapter refresh is moved to Main inside that function.
 */
package app.ads

import entity.AppEntity
import com.ralterix.hidden.ui.adapter.AddApplicationAdapter
import com.ralterix.hidden.ui.adapter.AddApplicationChildAdapter
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun dispatchInsertThenRefresh(appInfo: AppEntity, adapter: AddApplicationAdapter, childAdapter: AddApplicationChildAdapter) {
    withContext(Dispatchers.IO) {
        insertAppThenRefresh(appInfo, adapter, childAdapter)
    }
}
