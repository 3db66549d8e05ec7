package app.dialog3

import android.content.ContentValues
import android.os.Build
import android.os.Environment
import android.provider.MediaStore
import android.webkit.MimeTypeMap
import androidx.fragment.app.FragmentActivity
import kotlinx.coroutines.CoroutineScope
import java.io.File
import java.util.Locale

/**
 * Copies a private file back into the phone's gallery: videos under Movies, everything else under
 * Pictures, keeping the file name.
 */
fun saveImage(file: File, activity: FragmentActivity) {
    val extension = file.extension.lowercase(Locale.ROOT)
    val mime = MimeTypeMap.getSingleton().getMimeTypeFromExtension(extension) ?: "image/*"
    val isVideo = mime.startsWith("video")
    val values = ContentValues().apply {
        put(MediaStore.MediaColumns.DISPLAY_NAME, file.name)
        put(MediaStore.MediaColumns.MIME_TYPE, mime)
        if (Build.VERSION.SDK_INT >= 29) {
            put(MediaStore.MediaColumns.RELATIVE_PATH, if (isVideo) Environment.DIRECTORY_MOVIES else Environment.DIRECTORY_PICTURES)
        }
    }
    val collection = if (isVideo) MediaStore.Video.Media.EXTERNAL_CONTENT_URI else MediaStore.Images.Media.EXTERNAL_CONTENT_URI
    val resolver = activity.contentResolver
    val uri = resolver.insert(collection, values) ?: return
    try {
        resolver.openOutputStream(uri)?.use { out -> file.inputStream().use { it.copyTo(out) } }
    } catch (e: Exception) {
        // A failed copy leaves no partial picture in the gallery.
        resolver.delete(uri, null, null)
        throw e
    }
}

/** Coroutine body exporting one file to the gallery. */
fun FileDialogCoroutine(file: File, activity: FragmentActivity): suspend CoroutineScope.() -> Unit = {
    runFileDialog(file, activity)
}

/** Exports one file to the gallery off the main thread. */
class FileExportTask(private val file: File, private val activity: FragmentActivity) {
    suspend operator fun invoke() = runFileDialog(file, activity)
}
