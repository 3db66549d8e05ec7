/*
 * Sorts one folder's direct entries by extension into image, video and combined lists, then passes
 * them to BackupSpaceUpdateCoroutine on the main dispatcher.
 */
package app.hidden.actions

import app.core.CoroutineUtils
import app.util.FileUtils
import kotlinx.coroutines.Dispatchers
import com.ralterix.hidden.ui.main.BackupSpaceFragment
import java.io.File

class BackupFileScanner(
    private val folder: File,
    private val fragment: BackupSpaceFragment,
    private val startTime: Long,
    private val endTime: Long
) {
    suspend operator fun invoke() {
        val list = java.util.ArrayList<Any>()
        val list2 = java.util.ArrayList<File>()
        val list3 = java.util.ArrayList<File>()
        // A null listing (not a directory, or an I/O error) adds nothing, so the update still runs
        // with empty lists; extensions are lowercased, so PHOTO.JPG counts as an image.
        folder.listFiles()?.forEach { file ->
            when (FileUtils.getFileExtension(file).lowercase()) {
                "avi", "mkv", "mp4" -> {
                    list.add(file)
                    list3.add(file)
                }
                "gif", "jpg", "png", "jpeg" -> {
                    list.add(file)
                    list2.add(file)
                }
            }
        }
        // For example, a.png, b.mp4 and c.txt give list [a, b], list2 [a] and list3 [b].
        CoroutineUtils.withContext(Dispatchers.Main) {
            BackupSpaceUpdateCoroutine(fragment, startTime, endTime, list2, list3, list, null).invokeSuspend(Unit)
        }
    }
}
