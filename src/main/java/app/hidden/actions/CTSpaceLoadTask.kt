/*
 * Reads every row from the hidden-app DAO, attaches each row's icon for its package name, and then
 * switches to the main dispatcher to give the collected list to CTSpaceListUpdate.
 */
package app.hidden.actions

import app.dialog3.AppUtils
import com.ralterix.hidden.ui.main.CTSpaceFragment
import entity.AppEntity
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import com.ralterix.hidden.database.DatabaseHolder

internal object CTSpaceLoadTask {
    suspend fun run(fragment: CTSpaceFragment) {
        val listInst = mutableListOf<AppEntity>()
        // DatabaseHolder.database must be set before this runs, or the !! throws; the query and
        // the icon lookups run on the caller's dispatcher.
        DatabaseHolder.database!!.hiddenDao().getAll().forEach {
            it.icon = AppUtils.getAppIcon(fragment.requireContext(), it.packageName)
            listInst.add(it)
        }
        // The fragment update runs on Main and receives a fresh ArrayList copy of the rows
        // collected above.
        withContext(Dispatchers.Main) {
            app.hidden.actions.CTSpaceListUpdate(fragment, ArrayList(listInst), null).invokeSuspend(Unit)
        }
    }
}
