/*
 * Runs WhideDeleteRecord for an AppItem on the IO dispatcher, invoking it as a suspend lambda
 * whose receiver is the IO scope, and suspends until it finishes.
 */
package app.hidden.actions

import com.ralterix.hidden.ui.main.WhideMainFragment
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import app.model.AppItem

internal object WhideItemLaunchTask {
    suspend fun run(item: AppItem, fragment: WhideMainFragment) {
        withContext(Dispatchers.IO) {
            (WhideDeleteRecord(item, fragment, null) as suspend CoroutineScope.() -> Unit)(this)
        }
    }
}
