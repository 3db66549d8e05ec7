/*
 * Collects jpg, jpeg, png and gif files from a directory on the IO dispatcher, then runs
 * AlbumListUpdater with them on the main dispatcher.
 */
package app.privacy

import com.ralterix.hidden.ui.privacy.PrivateAlbumActivity
import java.io.File
import java.util.Locale
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun loadImagesJob(directory: File, activity: PrivateAlbumActivity) {
    withContext(Dispatchers.IO) {
        val imageFiles = ArrayList<File>()
        // A null listing leaves imageFiles empty; subfolders are not searched, and the case of the
        // extension is ignored.
        val files = directory.listFiles()
        files?.forEach { file ->
            when (file.extension.lowercase(Locale.ROOT)) {
                    "jpg", "png", "jpeg", "gif" -> imageFiles.add(file)
                }
        }
        withContext(Dispatchers.Main, AlbumListUpdater(imageFiles, activity, null) as suspend kotlinx.coroutines.CoroutineScope.() -> Unit)
    }
}
