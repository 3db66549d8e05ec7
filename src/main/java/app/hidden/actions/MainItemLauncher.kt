/*
 * Runs MainDeleteRecord for an AppItem on the IO dispatcher, invoking it as a suspend lambda whose
 * receiver is the IO coroutine scope.
 */
package app.hidden.actions

import com.ralterix.hidden.ui.main.MainFragment
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import app.model.AppItem

internal object MainItemLauncher {
    suspend fun run(item: AppItem, fragment: MainFragment) {
        withContext(Dispatchers.IO) {
            (MainDeleteRecord(item, fragment, null) as suspend CoroutineScope.() -> Unit)(this)
        }
    }
}
