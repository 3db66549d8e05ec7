/*
 * Moves ScanMediaFilesTask onto Dispatchers.IO, passing its arguments through unchanged, and
 * suspends until both the scan and its main-thread step finish.
 */
package app.dralalix.handlers

import com.ralterix.hidden.ui.dralalix.DralalixMainFragment
import java.io.File
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal class ScanMediaLauncher(
    private val dir: File,
    private val startTime: Long,
    private val endTime: Long,
    private val fragment: DralalixMainFragment,
) {
    suspend fun run() {
        withContext(Dispatchers.IO) {
            ScanMediaFilesTask(dir, startTime, endTime, fragment).run()
        }
    }
}
