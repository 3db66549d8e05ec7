/*
 * Runs LoadInstalledAppsTask on Dispatchers.IO so the database read and name lookups stay off the
 * main thread, and suspends until the task finishes.
 */
package app.dralalix.handlers

import com.ralterix.hidden.ui.dralalix.MyAppFragment
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal class LoadAppsLauncher(
    private val fragment: MyAppFragment,
) {
    suspend fun run() {
        withContext(Dispatchers.IO) {
            LoadInstalledAppsTask(fragment).run()
        }
    }
}
