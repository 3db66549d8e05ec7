/*
 * Moves to the IO dispatcher and calls saveFileToPrivateStorage, which copies the file and reports
 * the outcome to the callback on the main dispatcher.
 */
package app.dialog3

import androidx.fragment.app.FragmentActivity
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import java.io.File

suspend fun saveFileLauncher(
    activity: FragmentActivity,
    file: File,
    keepModified: Boolean,
    callback: (Boolean) -> Unit,
) {
    withContext(Dispatchers.IO) {
        saveFileToPrivateStorage(activity, file, keepModified, callback)
    }
}
