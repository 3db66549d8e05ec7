/*
 * Reads every stored entity from the hidden DAO, marks each package name as checked in the
 * adapter, then switches to Main to rebuild the app list.
 */
package app.ads

import com.ralterix.hidden.database.DatabaseHolder
import app.model.AppItem
import app.model.AppSection
import com.ralterix.hidden.ui.adapter.AddApplicationAdapter
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun loadAppsFromDatabase(adapter: AddApplicationAdapter, holder: AppSection, apps: ArrayList<AppItem>) {
    val entities = DatabaseHolder.database!!.hiddenDao().getAll()
    for (entity in entities) {
        // Checked marks are filled in before the reload so the rebuilt rows can show them.
        adapter.checkedItems.add(entity.packageName)
    }
    withContext(Dispatchers.Main) {
        reloadAppListCoroutine(adapter, holder, apps)
    }
}
