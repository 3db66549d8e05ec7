package app.storage

import android.app.Application
import android.content.Context
import android.net.Uri
import android.provider.OpenableColumns
import org.koin.core.context.GlobalContext
import java.io.File

object ErrorReporter {

    /** The application context Koin was started with. */
    @JvmStatic
    fun getAppContext(): Context = GlobalContext.get().get<Application>()

    /** The display name of a picked document, or the last path segment when it has none. */
    @JvmStatic
    fun getFileName(context: Context, uri: Uri): String {
        context.contentResolver.query(uri, arrayOf(OpenableColumns.DISPLAY_NAME), null, null, null)?.use { cursor ->
            if (cursor.moveToFirst()) {
                val name = cursor.getString(0)
                if (!name.isNullOrEmpty()) return name
            }
        }
        return uri.lastPathSegment ?: "file_${System.currentTimeMillis()}"
    }

    /** Copies the document at uri into dir under name; the copy's path, or null if it failed. */
    @JvmStatic
    fun copyToDirectory(context: Context, uri: Uri, dir: String, name: String): String? = try {
        val target = File(dir, name)
        target.parentFile?.mkdirs()
        context.contentResolver.openInputStream(uri)?.use { input ->
            try {
                target.outputStream().use { input.copyTo(it) }
            } catch (e: Exception) {
                // A partial copy is removed, so it never shows in the private list.
                target.delete()
                throw e
            }
            target.path
        }
    } catch (e: Exception) {
        e.printStackTrace()
        null
    }
}
