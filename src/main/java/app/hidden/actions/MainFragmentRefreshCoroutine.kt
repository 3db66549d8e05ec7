/*
 * Reloads the MainFragment app list by running LoadAppsCoroutine2 on Dispatchers.IO, which keeps
 * the database and icon reads off the main thread.
 */
package app.hidden.actions

import com.ralterix.hidden.ui.main.MainFragment
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class MainFragmentRefreshCoroutine(private val fragment: MainFragment) {
    suspend operator fun invoke() {
        withContext(Dispatchers.IO) {
            LoadAppsCoroutine2(fragment).invoke()
        }
    }
}
