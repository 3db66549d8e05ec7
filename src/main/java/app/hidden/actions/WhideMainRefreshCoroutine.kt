/*
 * Refreshes the WhideMainFragment app list as a suspend (CoroutineScope) -> Unit. It runs
 * WhideLoadAppsCoroutine on Dispatchers.IO so the DAO and icon reads stay off the main thread, and
 * the loader switches back to Main for the update.
 */
package app.hidden.actions

import com.ralterix.hidden.ui.main.WhideMainFragment
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class WhideMainRefreshCoroutine(private val fragment: WhideMainFragment, continuation: kotlin.coroutines.Continuation<*>?) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        withContext(Dispatchers.IO) {
            WhideLoadAppsCoroutine(fragment).invoke()
        }
    }
}
