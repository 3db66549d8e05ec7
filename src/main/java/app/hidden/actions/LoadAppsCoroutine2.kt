/*
 * Builds the hidden-app list for MainFragment. It reads every row from the hidden DAO, loads each
 * app's icon, appends a final add entry, and then gives the list to MainListUpdate on the main
 * thread. The reading runs on the caller's dispatcher, and MainFragmentRefreshCoroutine runs it
 * inside Dispatchers.IO.
 */
package app.hidden.actions

import androidx.core.content.ContextCompat
import entity.AppEntity
import com.ralterix.hidden.database.DatabaseHolder
import app.dialog3.AppUtils
import com.cskskj.khide.R
import com.ralterix.hidden.ui.main.MainFragment
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class LoadAppsCoroutine2(private val fragment: MainFragment) {
    suspend operator fun invoke() {
        val loadedApps = ArrayList<AppEntity>()
        
        // The !! throws if DatabaseHolder.database is still null when this runs.
        val dbApps = DatabaseHolder.database!!.hiddenDao().getAll()
        dbApps.forEach { app ->
            app.icon = AppUtils.loadAppIcon(fragment.requireContext(), app.packageName)
            loadedApps.add(app)
        }

        // The add entry always goes after all database rows and uses the ic_main_add drawable, so
        // an empty table still yields a one-item list.
        loadedApps.add(AppEntity(label = "添加应用").apply {
            icon = ContextCompat.getDrawable(
                fragment.requireContext(),
                R.drawable.ic_main_add
            )
        })
        
        // Only the list update moves to Dispatchers.Main, while loading stays on the caller's
        // dispatcher.
        withContext(Dispatchers.Main) {
            MainListUpdate(loadedApps, fragment, null).invokeSuspend(Unit)
        }
    }
}
