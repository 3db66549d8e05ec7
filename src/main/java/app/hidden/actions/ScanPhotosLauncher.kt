/*
 * Scans the direct children of a directory on the IO dispatcher and keeps jpg, png, gif and jpeg
 * files regardless of case. The resulting list goes to PhotoListUpdateCoroutine on the main
 * dispatcher.
 */
package app.hidden.actions

import app.util.FileUtils
import com.ralterix.hidden.ui.main.CTPhotoFragment
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import java.io.File
import java.util.Locale

class ScanPhotosLauncher(private val file: File, private val fragment: CTPhotoFragment, continuation: kotlin.coroutines.Continuation<*>?) : suspend (CoroutineScope) -> Unit {
  override suspend fun invoke(scope: CoroutineScope) {
    withContext(Dispatchers.IO) {
        val list = ArrayList<File>()
        val listFiles: Array<File>? = file.listFiles()

        if (listFiles != null) {
            for (file in listFiles) {
                // Lowercasing with Locale.ROOT keeps the match the same under locales such as
                // Turkish, where the letter i converts differently.
                val extension = FileUtils.getExtension(file).lowercase(Locale.ROOT)
                when (extension) {
                    "jpg", "png", "gif", "jpeg" -> {
                        list.add(file)
                    }
                }
            }
        }

        withContext(Dispatchers.Main) {
            (PhotoListUpdateCoroutine(fragment, list, null) as suspend CoroutineScope.() -> Unit)(this)
        }
    }
}
}
