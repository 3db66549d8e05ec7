/*
 * Runs loadAppsFromDatabase on the IO dispatcher, keeping the database read off the caller's
 * thread before the list is reloaded on Main.
 */
package app.ads

import app.model.AppItem
import app.model.AppSection
import com.ralterix.hidden.ui.adapter.AddApplicationAdapter
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun dispatchLoadAppsCoroutine(adapter: AddApplicationAdapter, holder: AppSection, apps: ArrayList<AppItem>) {
    withContext(Dispatchers.IO) {
        loadAppsFromDatabase(adapter, holder, apps)
    }
}
