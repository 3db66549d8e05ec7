/*
 * Reads all stored AppEntity rows, sets each one's nameAlias to the name AppUtils finds for its
 * packageName, then passes the filled list to UpdateAppListTask on the main dispatcher. It runs
 * inside LoadAppsLauncher's IO context.
 */
package app.dralalix.handlers

import dao.AppDaoImpl
import com.ralterix.hidden.database.DatabaseHolder
import app.dialog3.AppUtils
import entity.AppEntity
import com.ralterix.hidden.ui.dralalix.MyAppFragment
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal class LoadInstalledAppsTask(
    private val fragment: MyAppFragment,
) {
    suspend fun run() {
        val mutableList = arrayListOf<AppEntity>()

        // The !! throws NullPointerException if DatabaseHolder.database is null, and the cast
        // throws if hiddenDao() returns anything other than AppDaoImpl.
        val appEntities = (DatabaseHolder.database!!.hiddenDao() as AppDaoImpl).getAll()

        appEntities.forEach {
            it.nameAlias = AppUtils.getAppName(fragment.requireContext(), it.packageName)
            mutableList.add(it)
        }

        // Adapter updates must happen on the main thread, so the list is handed over there.
        withContext(Dispatchers.Main) {
            UpdateAppListTask(mutableList, fragment).run()
        }
    }
}
