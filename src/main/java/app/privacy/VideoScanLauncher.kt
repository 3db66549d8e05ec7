/*
 * Runs VideoScanTask on the IO dispatcher so listing the directory stays off the main thread; the
 * task returns to Main itself.
 */
package app.privacy

import com.ralterix.hidden.ui.privacy.PrivateVideoActivity
import java.io.File
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class VideoScanLauncher(
    private val directory: File,
    private val activity: PrivateVideoActivity
) {
    suspend operator fun invoke() {
        withContext(Dispatchers.IO) {
            VideoScanTask(directory, activity)()
        }
    }
}
