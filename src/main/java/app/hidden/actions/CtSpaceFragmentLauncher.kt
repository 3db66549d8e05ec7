/*
 * Runs a CTSpaceDeleteRecord for the given item and fragment on the IO dispatcher, and suspends
 * the caller until it returns.
 */
package app.hidden.actions

import com.ralterix.hidden.ui.main.CTSpaceFragment
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import app.model.AppItem

suspend fun CtSpaceFragmentLauncher(model: AppItem, fragment: CTSpaceFragment) {
    withContext(Dispatchers.IO) {
        CTSpaceDeleteRecord(model, fragment, null).invokeSuspend(Unit)
    }
}
