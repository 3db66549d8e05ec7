/*
 * Runs the media scan of the given directory on the IO dispatcher and passes the time range on
 * unchanged; the scan itself switches to Main to update the backup screen.
 */
package app.ui.actions

import com.ralterix.hidden.ui.BackupSpaceActivity
import java.io.File
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal class BackupScanCoroutine(
    private val dir: File,
    private val activity: BackupSpaceActivity,
    private val startTime: Long,
    private val endTime: Long
) {

    suspend fun run() {
        withContext(Dispatchers.IO) {
            ScanMediaFilesCoroutine(dir, activity, startTime, endTime).run()
        }
    }
}
