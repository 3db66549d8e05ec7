/*
 * Runs BackupSpaceDeleteTask for one backed-up app item on the IO dispatcher, and suspends the
 * caller until that task block returns.
 */
package app.ui.actions

import app.model.AppItem
import com.ralterix.hidden.ui.BackupSpaceActivity
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal class BackupAppCoroutine(
    private val appItem: AppItem,
    private val activity: BackupSpaceActivity
) {
    suspend operator fun invoke(scope: CoroutineScope) {
        // The IO dispatcher keeps the task's work off the main thread.
        withContext(Dispatchers.IO) {
            (BackupSpaceDeleteTask(appItem, activity, null) as suspend CoroutineScope.() -> Unit)(this)
        }
    }
}
