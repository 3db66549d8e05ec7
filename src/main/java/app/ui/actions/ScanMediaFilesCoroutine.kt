/*
 * Sorts the direct children of a directory into image and video lists by lower-cased extension. It
 * then updates the backup screen on the Main dispatcher with both lists and the unchanged time
 * range.
 */
package app.ui.actions

import com.ralterix.hidden.ui.BackupSpaceActivity
import java.io.File
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal class ScanMediaFilesCoroutine(
    private val dir: File,
    private val activity: BackupSpaceActivity,
    private val startTime: Long,
    private val endTime: Long
) {

    suspend fun run() {
        val allFiles = ArrayList<File>()
        val videoFiles = ArrayList<File>()
        val imageFiles = ArrayList<File>()
        // If listFiles returns null, as for a missing or unreadable directory, the lists stay
        // empty. Entries with other extensions are skipped; for example, "IMG.JPG" counts as an
        // image.
        dir.listFiles()?.forEach {
            when (it.extension.lowercase()) {
                "jpg", "png", "gif", "jpeg" -> {
                    allFiles.add(it)
                    imageFiles.add(it)
                }
                "mp4", "avi", "mkv" -> {
                    allFiles.add(it)
                    videoFiles.add(it)
                }
            }
        }
        withContext(Dispatchers.Main) {
            UpdateBackupSpaceUi(
                activity, startTime, endTime, imageFiles, videoFiles, null
            ).invoke(this, null)
        }
    }
}
