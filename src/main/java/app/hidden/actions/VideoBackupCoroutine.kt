package app.hidden.actions

import com.ralterix.hidden.ui.main.VideoBackupFragment
import java.io.File
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal suspend fun VideoBackupCoroutine(file: File, fragment: VideoBackupFragment, index: Long, selectedModeProvider: Long) {
    // Moves the scan onto the IO dispatcher, off the caller's thread.
    withContext(Dispatchers.IO) { file.videoBackupScanCoroutine(fragment, index, selectedModeProvider) }
}
