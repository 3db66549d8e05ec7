/*
 * Runs saveImage for the file and activity on the IO dispatcher and suspends until it returns.
 */
package app.dialog3

import androidx.fragment.app.FragmentActivity
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import java.io.File

suspend fun runFileDialog(file: File, activity: FragmentActivity) {
    withContext(Dispatchers.IO) {
        saveImage(file, activity)
    }
}
