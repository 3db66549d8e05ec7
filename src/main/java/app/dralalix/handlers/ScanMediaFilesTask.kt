/*
 * Collects the files directly inside dir whose extension marks them as an image or a video. It
 * then runs ScanMediaBlock with the time range and fragment on the main dispatcher.
 */
package app.dralalix.handlers

import com.ralterix.hidden.ui.dralalix.DralalixMainFragment
import java.io.File
import java.util.Locale
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal class ScanMediaFilesTask(
    private val dir: File,
    private val startTime: Long,
    private val endTime: Long,
    private val fragment: DralalixMainFragment,
) {
    suspend fun run() {
        val mutableList = mutableListOf<File>()

        // listFiles returns null when dir is not a readable directory, and the safe call then adds
        // nothing.
        dir.listFiles()?.forEach {
            // Only the last suffix counts, in lower case, so "PHOTO.JPG" matches "jpg" while
            // "clip.mp4.tmp" gives "tmp" and is skipped.
            when (it.extension.lowercase(Locale.ROOT)) {
                "gif", "jpg", "png", "jpeg" -> {
                    mutableList.add(it)
                }

                "avi", "mkv", "mp4" -> {
                    mutableList.add(it)
                }
            }
        }
        withContext(Dispatchers.Main) {
            ScanMediaBlock(startTime, endTime, fragment).invoke()
        }
    }
}
