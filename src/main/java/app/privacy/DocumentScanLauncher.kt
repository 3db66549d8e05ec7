/*
 * Runs DocumentScanTask on the IO dispatcher so the directory listing stays off the main thread;
 * the task itself switches to Main for the update.
 */
package app.privacy

import com.ralterix.hidden.ui.privacy.PrivateDocumentActivity
import java.io.File
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class DocumentScanLauncher(
    private val directory: File,
    private val activity: PrivateDocumentActivity
) {
    suspend operator fun invoke() {
        withContext(Dispatchers.IO) {
            DocumentScanTask(directory, activity)()
        }
    }
}
