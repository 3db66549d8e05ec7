/*
 * Moves the hidden-app list load for a CTSpaceFragment onto the IO dispatcher and suspends until
 * CTSpaceLoadTask returns.
 */
package app.hidden.actions

import com.ralterix.hidden.ui.main.CTSpaceFragment
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal object CTSpaceLoadLauncher {
    suspend fun run(fragment: CTSpaceFragment) {
        withContext(Dispatchers.IO) {
            CTSpaceLoadTask.run(fragment)
        }
    }
}
