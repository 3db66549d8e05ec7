/*
 * Runs BackupFileScanner on the IO dispatcher so the file listing stays off the main thread; the
 * scanner switches back to the main dispatcher itself for the fragment update.
 */
package app.hidden.actions

import app.core.CoroutineUtils
import kotlinx.coroutines.Dispatchers
import com.ralterix.hidden.ui.main.BackupSpaceFragment
import java.io.File

class BackupLaunchCoroutine(
    private val folder: File,
    private val fragment: BackupSpaceFragment,
    private val startTime: Long,
    private val endTime: Long
) : suspend (kotlinx.coroutines.CoroutineScope) -> Unit {
    override suspend operator fun invoke(scope: kotlinx.coroutines.CoroutineScope) {
        CoroutineUtils.withContext(Dispatchers.IO) {
            BackupFileScanner(folder, fragment, startTime, endTime)()
        }
    }
}
