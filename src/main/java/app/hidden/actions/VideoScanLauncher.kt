/*
 * Scans a directory on the IO dispatcher for mkv, mp4 and avi files, then passes the list to
 * VideoListUpdateCoroutine on the main dispatcher to update the fragment.
 */
package app.hidden.actions

import com.ralterix.hidden.ui.main.CTVideoFragment
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import java.io.File
import java.util.Locale

class VideoScanLauncher(
    private val directory: File,
    private val fragment: CTVideoFragment,
    continuation: kotlin.coroutines.Continuation<*>?
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val videos = ArrayList<File>()
        withContext(Dispatchers.IO) {
            // A null listFiles result, such as for a missing directory, leaves the list empty;
            // CLIP.MP4 is kept because extensions are lowercased.
            directory.listFiles()?.forEach { file ->
                when (file.extension.lowercase(Locale.ROOT)) {
                    "mkv", "mp4", "avi" -> videos.add(file)
                }
            }
            withContext(Dispatchers.Main, VideoListUpdateCoroutine(fragment, videos, null) as suspend CoroutineScope.() -> Unit)
        }
    }
}
