/*
 * Runs insertAppCoroutine on the IO dispatcher so the database insert stays off the caller's
 * thread; that function switches back to Main for the adapter update.
 */
package app.ads

import entity.AppEntity
import com.ralterix.hidden.ui.adapter.AddApplicationAdapter
import com.ralterix.hidden.ui.adapter.AddApplicationChildAdapter
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun dispatchInsertCoroutine(appInfo: AppEntity, adapter: AddApplicationAdapter, childAdapter: AddApplicationChildAdapter) {
    withContext(Dispatchers.IO) {
        insertAppCoroutine(appInfo, adapter, childAdapter)
    }
}
