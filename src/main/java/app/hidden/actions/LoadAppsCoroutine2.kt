package app.hidden.actions

import androidx.core.content.ContextCompat
import app.hidden.database.AppItem
import app.hidden.database.DatabaseHolder
import app.dialog3.AppUtils
import com.cskskj.khide.R
import com.ralterix.hidden.ui.main.MainFragment
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class LoadAppsCoroutine2(private val fragment: MainFragment) {
    suspend operator fun invoke() {
        // Stored apps come first, in query order, and the add entry follows them.
        val loadedApps = ArrayList<AppItem>()
        
        // The database must be set up before this runs, or the !! throws. The query and icon
        // loading run on whatever dispatcher called this.
        val dbApps = DatabaseHolder.database!!.hiddenDao().queryAll()
        dbApps.forEach { app ->
            app.icon = AppUtils.loadAppIcon(fragment.requireContext(), app.packageName)
            loadedApps.add(app)
        }

        // The add entry is appended after every stored app, so it is always last. It is also the
        // only entry when the table is empty.
        loadedApps.add(AppItem("添加应用", 5).apply {
            icon = ContextCompat.getDrawable(
                fragment.requireContext(),
                R.drawable.ic_main_add
            )
        })
        
        // Only the hand-off of the finished list runs on Main.
        withContext(Dispatchers.Main) {
            MainAppsResultCoroutine(loadedApps, fragment).invoke()
        }
    }
}
