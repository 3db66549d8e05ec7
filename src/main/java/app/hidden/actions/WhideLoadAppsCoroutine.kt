/*
 * Builds the hidden-app list for WhideMainFragment. It reads every DAO row, loads each icon,
 * appends a final add entry, and gives the result to WhideListUpdate on the main thread. Loading
 * runs on the caller's dispatcher, and WhideMainRefreshCoroutine runs it on Dispatchers.IO.
 */
package app.hidden.actions

import entity.AppEntity
import com.ralterix.hidden.database.DatabaseHolder
import app.dialog3.AppUtils
import com.cskskj.khide.R
import com.ralterix.hidden.ui.main.WhideMainFragment
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class WhideLoadAppsCoroutine(private val fragment: WhideMainFragment) {
    suspend operator fun invoke() {
        val loadedApps = ArrayList<AppEntity>()
        
        // The !! throws if DatabaseHolder.database has not been set before this runs.
        val dbApps = DatabaseHolder.database!!.hiddenDao().getAll()
        dbApps.forEach { app ->
            app.icon = AppUtils.loadAppIcon(fragment.requireContext(), app.packageName)
            loadedApps.add(app)
        }

        // The add entry always comes after every database row, so an empty table still produces a
        // one-item list.
        loadedApps.add(AppEntity(label = "添加应用").apply {
            icon = fragment.resources.getDrawable(R.drawable.ic_main_add)
        })
        
        // WhideListUpdate is cast to a suspend CoroutineScope lambda and invoked with the
        // Main-dispatcher scope, so the list update runs on the main thread.
        withContext(Dispatchers.Main) {
            (WhideListUpdate(fragment, loadedApps, null) as suspend CoroutineScope.() -> Unit)(this)
        }
    }
}
