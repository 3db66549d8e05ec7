/*
 * Sorts the entries directly inside one directory into images and videos by extension, counting
 * each kind and collecting the matches. It then switches to the main dispatcher and hands the
 * counts, sizes and file list to PrivacyStatsUpdater. Subdirectories are not visited.
 */
package app.hidden.actions

import com.ralterix.hidden.ui.main.PrivacyFragment
import java.io.File
import java.util.Locale
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal object PrivacyScanTask {
    suspend fun run(
        dir: File,
        imageCount: Ref.IntRef,
        fragment: PrivacyFragment,
        videoCount: Ref.IntRef,
        totalSize: Long,
        usedSize: Long
    ) {
        val mediaList = ArrayList<File>()
        // listFiles returns null when dir is not a readable directory, and this is treated as
        // empty, so the counters keep whatever values were passed in.
        val files = dir.listFiles() ?: emptyArray()
        for (file in files) {
            // Matching ignores case, so PHOTO.JPG counts as an image, and other extensions are
            // skipped. Counters are incremented, not reset, so starting values carry over.
            when (file.extension.lowercase(Locale.ROOT)) {
                "jpg", "jpeg", "png", "gif" -> {
                    imageCount.element++
                    mediaList.add(file)
                }
                "mp4", "mkv", "avi" -> {
                    videoCount.element++
                    mediaList.add(file)
                }
            }
        }
        // The view update must run on Main because PrivacyStatsUpdater writes to the fragment's
        // views.
        withContext(Dispatchers.Main) {
            PrivacyStatsUpdater.run(
                fragment,
                imageCount,
                videoCount,
                totalSize,
                usedSize,
                mediaList
            )
        }
    }
}
