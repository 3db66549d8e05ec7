package app.hidden.actions

import com.ralterix.hidden.ui.main.VideoBackupFragment
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import java.util.Locale

/** Collects the avi/mkv/mp4 files of the directory, then hands them to
 *  [VideoBackupProgressCoroutine] on the main dispatcher. */
suspend fun videoBackupScan(
    directory: java.io.File,
    fragment: VideoBackupFragment,
    tabType: Long,
    folderId: Long,
) {
    val videos = ArrayList<java.io.File>()
    // listFiles returns null for a missing or unreadable directory, leaving the list empty.
    // Matching ignores case, so MP4 counts; subdirectories are not entered.
    directory.listFiles()?.forEach { file ->
        when (file.extension.lowercase(Locale.ROOT)) {
            "avi", "mkv", "mp4" -> videos.add(file)
        }
    }
    withContext(
        Dispatchers.Main,
        VideoBackupProgressCoroutine(fragment, tabType, folderId, videos, null) as suspend CoroutineScope.() -> Unit,
    )
}
