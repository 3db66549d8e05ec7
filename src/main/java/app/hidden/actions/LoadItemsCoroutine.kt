/*
 * Reads every stored AppEntity, attaches an icon looked up by its package name, and passes the
 * list to HhideListUpdate on the main thread; loadData calls it on the IO dispatcher.
 */
package app.hidden.actions

import entity.AppEntity
import com.ralterix.hidden.database.DatabaseHolder
import app.dialog3.AppUtils
import com.ralterix.hidden.ui.main.HhideMainFragment
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun loadItems(fragment: HhideMainFragment) {
    val items = ArrayList<AppEntity>()
    val allApps = DatabaseHolder.database!!.hiddenDao().getAll()
    for (app in allApps) {
        // The icon is written onto the entity returned by the DAO, not onto a copy.
        app.icon = AppUtils.loadIcon(fragment.requireContext(), app.packageName)
        items.add(app)
    }
    withContext(Dispatchers.Main) {
        HhideListUpdate(fragment, items, null).invokeSuspend(Unit)
    }
}
