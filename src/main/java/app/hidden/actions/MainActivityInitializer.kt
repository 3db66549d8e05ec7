/*
 * Packages a suspend block that, when invoked, runs GlideClearCacheCoroutine for the activity on
 * Dispatchers.IO through CoroutineUtils.withContext.
 */
package app.hidden.actions

import com.ralterix.hidden.ui.main.MainActivity
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import app.core.CoroutineUtils

class MainActivityInitializer(private val activity: MainActivity, continuation: kotlin.coroutines.Continuation<*>?) :
    suspend (CoroutineScope) -> Unit {
    @Suppress("UNCHECKED_CAST")
    override suspend fun invoke(scope: CoroutineScope) {
        CoroutineUtils.withContext(
            Dispatchers.IO,
            GlideClearCacheCoroutine(activity, null) as suspend CoroutineScope.() -> Unit
        )
    }
}
