/*
 * Lists a directory on the IO dispatcher and keeps files whose extension is jpg, png, gif or jpeg
 * in any letter case. It then hands that list, together with the start and end times, to
 * PictureBackupProgressCoroutine on the main thread.
 */
package app.hidden.actions

import app.util.FileUtils
import com.ralterix.hidden.ui.main.PictureBackupFragment
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import java.io.File
import java.util.Locale

class ScanPhotosInRangeLauncher(private val file: File, private val fragment: PictureBackupFragment, private val startTime: Long, private val endTime: Long, continuation: kotlin.coroutines.Continuation<*>?) : suspend (CoroutineScope) -> Unit {
  override suspend fun invoke(scope: CoroutineScope) {
    withContext(Dispatchers.IO) {
        val list = ArrayList<File>()
        // Only direct children are scanned. listFiles gives null when the path is not a readable
        // directory, and an empty list is passed on in that case.
        val listFiles: Array<File>? = file.listFiles()

        if (listFiles != null) {
            for (file in listFiles) {
                val extension = FileUtils.getExtension(file).lowercase(Locale.ROOT)
                when (extension) {
                    "jpg", "png", "gif", "jpeg" -> {
                        list.add(file)
                    }
                }
            }
        }

        withContext(Dispatchers.Main) {
            (PictureBackupProgressCoroutine(fragment, startTime, endTime, list, null) as suspend CoroutineScope.() -> Unit)(this)
        }
    }
}
}
