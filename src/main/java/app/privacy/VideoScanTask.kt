/*
 * Lists a directory, keeps only mp4, mkv and avi files, and passes them to VideoListUpdater on the
 * main thread.
 */
package app.privacy

import com.ralterix.hidden.ui.privacy.PrivateVideoActivity
import java.io.File
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class VideoScanTask(
    private val directory: File,
    private val activity: PrivateVideoActivity
) {
    suspend operator fun invoke() {
        val videoFileList: ArrayList<File> = ArrayList()

        directory.listFiles()?.forEach { file ->
            when (file.extension.lowercase()) {
                "mp4", "mkv", "avi" -> videoFileList.add(file)
            }
        }

        // 在主线程更新 UI
        withContext(Dispatchers.Main) {
            (VideoListUpdater(videoFileList, activity, null) as suspend kotlinx.coroutines.CoroutineScope.() -> Unit)(this)
        }
    }
}
