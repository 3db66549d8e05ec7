/*
 * Wraps a call to videoBackupScan, given the stored file, fragment, index and
 * selectedModeProvider, as a suspend function of a CoroutineScope. The call runs on the IO
 * dispatcher.
 */
package app.hidden.actions

import com.ralterix.hidden.ui.main.VideoBackupFragment
import java.io.File
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class VideoBackupCoroutine(private val file: File, private val fragment: VideoBackupFragment, private val index: Long, private val selectedModeProvider: Long, continuation: kotlin.coroutines.Continuation<*>?) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
    withContext(Dispatchers.IO) { videoBackupScan(file, fragment, index, selectedModeProvider) }
    }
}
