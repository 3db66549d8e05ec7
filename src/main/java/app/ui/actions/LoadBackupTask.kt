/*
 * Runs loadBackupFiles on Dispatchers.IO, so the database read and icon lookups leave the calling
 * thread.
 */
package app.ui.actions

import com.ralterix.hidden.ui.BackupSpaceActivity
import kotlinx.coroutines.withContext
import kotlinx.coroutines.Dispatchers

suspend fun loadBackup(activity: BackupSpaceActivity) {
    withContext(Dispatchers.IO) {
        loadBackupFiles(activity)
    }
}
