/*
 * Saves an AppEntity through the hidden DAO and calls observeVipState on the caller's dispatcher,
 * then shows MainAddSuccessToast on the main thread.
 */
package app.hidden.actions

import entity.AppEntity
import com.ralterix.hidden.database.DatabaseHolder
import com.ralterix.hidden.ui.main.MainFragment
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun insertItem(item: AppEntity, fragment: MainFragment) {
    // DatabaseHolder.database must already be set, or the !! throws NullPointerException before
    // anything is inserted.
    DatabaseHolder.database!!.hiddenDao().insert(item)
    fragment.`observeVipState`()
    withContext(Dispatchers.Main) {
        MainAddSuccessToast(fragment, null).invokeSuspend(Unit)
    }
}
