/*
 * Runs the fragment's app-loading coroutine on the IO dispatcher and suspends the caller until it
 * finishes.
 */
package app.hidden.actions

import com.ralterix.hidden.ui.main.CsctMainFragment
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun CsctMainFragment.LoadMainData() {
    withContext(Dispatchers.IO) {
        LoadAppsCoroutine()
    }
}
