/*
 * Runs a WhideDeleteEntry for the given item and fragment on the IO dispatcher, invoked as a
 * suspend lambda whose receiver is the withContext scope; the caller suspends until it finishes.
 */
package app.hidden.actions

import com.ralterix.hidden.ui.main.WhideMainFragment
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import app.model.AppItem

suspend fun MainFragmentLauncher(model: AppItem, fragment: WhideMainFragment) {
    withContext(Dispatchers.IO) {
        (WhideDeleteEntry(model, fragment, null) as suspend CoroutineScope.() -> Unit)(this)
    }
}
