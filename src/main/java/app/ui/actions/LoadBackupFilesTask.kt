/*
 * Loads every stored hidden-app entity, sets each icon from its package name, and passes the list
 * to the activity on the main thread; the database read runs on the caller's dispatcher.
 */
package app.ui.actions

import app.dialog3.AppUtils
import entity.AppEntity
import com.ralterix.hidden.database.DatabaseHolder
import com.ralterix.hidden.ui.BackupSpaceActivity
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun loadBackupFiles(activity: BackupSpaceActivity) {
    val appList = ArrayList<AppEntity>()
    DatabaseHolder
        .instance!!
        .hiddenDao()
        .getAll()
        .forEach {
            it.icon = AppUtils.getIcon(activity, it.packageName)
            appList.add(it)
        }

    withContext(Dispatchers.Main) {
        activity.showBackups(appList)
    }
}
