/*
 * Copies a file into the activity's private files directory under a generated save_ name that
 * keeps the source extension. The streams are closed, a failed copy is deleted, and onSaved gets
 * the outcome on the main dispatcher. With keepModified set, a good copy takes the source's
 * last-modified time.
 */
package app.dialog3

import android.util.Log
import androidx.fragment.app.FragmentActivity
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import java.io.File
import java.io.FileInputStream
import java.io.FileOutputStream
import kotlin.random.Random
import kotlin.random.nextInt

suspend fun saveFileToPrivateStorage(
    activity: FragmentActivity,
    sourceFile: File,
    keepModified: Boolean,
    onSaved: (Boolean) -> Unit,
) {
    // The name is save_, the millis, the random 1..100 value and the extension, with no
    // separators; for example millis 1000, nextInt 42 and source a.jpg give save_100042.jpg.
    var nextInt = Random.nextInt(1..100)
    var savedFilePath = File(
        activity.filesDir,
        "save_" + System.currentTimeMillis() + nextInt + "." + sourceFile.extension
    )
    // There is only one retry: on a clash the name is rebuilt with nextInt raised by 99 and a
    // fresh clock reading.
    if (savedFilePath.exists()) {
        nextInt += 99
        savedFilePath = File(
            activity.filesDir,
            "save_" + System.currentTimeMillis() + nextInt + "." + sourceFile.extension
        )
    }

    try {
        val buffer = ByteArray(8 * 1024)
        var c: Int
        var fis: FileInputStream? = sourceFile.inputStream()
        var fos: FileOutputStream? = null
        var saved = false

        try {
            fos = FileOutputStream(savedFilePath)
            // c is the count from each read, so a short last chunk writes only its bytes.
            while (fis!!.read(buffer).also { c = it } != -1) {
                fos.write(buffer, 0, c)
            }
            fos.flush()
            saved = true
        } catch (e: Exception) {
            e.printStackTrace()
        } finally {
            try {
                fos?.close()
                fis?.close()
            } catch (e: Exception) {
                e.printStackTrace()
            }

            // This finally block runs whether or not the copy succeeded; onSaved is told which, and
            // a partial copy is removed.
            if (!saved) {
                savedFilePath.delete()
            } else if (keepModified) {
                // 跟源文件保持一致
                savedFilePath.setLastModified(sourceFile.lastModified())
            }

            Log.e("dev-PrivacySpace", "saveFileToPrivateStorage -> ${savedFilePath.name}")

            withContext(Dispatchers.Main) {
                onSaved(saved)
            }
        }
    } catch (e: Exception) {
        // Opening the source fails before the inner try, so that failure lands here with no output
        // file.
        e.printStackTrace()

        Log.e("dev-PrivacySpace", "saveFileToPrivateStorage -> Exception ${savedFilePath.name}")

        withContext(Dispatchers.Main) {
            onSaved(false)
        }
    }
}
