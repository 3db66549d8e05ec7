/*
 * Sorts the top-level files of the app's files directory into image and video lists and a combined
 * list, then passes all three, with the time range, to the activity on the main thread.
 */
package app.ui.actions

import com.ralterix.hidden.ui.PrivacyActivity
import java.util.Locale
import kotlinx.coroutines.withContext
import kotlinx.coroutines.Dispatchers

suspend fun scanFiles(activity: PrivacyActivity, startTime: Long, endTime: Long) {
    val allFiles = ArrayList<java.io.File>()

    val imageFiles = arrayListOf<java.io.File>()
    val videoFiles = arrayListOf<java.io.File>()

    activity.filesDir.listFiles()?.forEach {
        // Lowercasing with Locale.ROOT lets "clip.MKV" match "mkv"; files with other extensions,
        // or with none, are left out of every list.
        when (it.extension.lowercase(Locale.ROOT)) {
            "jpg", "png", "jpeg", "gif" -> {
                imageFiles.add(it)
                allFiles.add(it)
            }

            "mp4", "avi", "mkv" -> {
                videoFiles.add(it)
                allFiles.add(it)
            }
        }
    }

    withContext(Dispatchers.Main) {
        activity.showFiles(startTime, endTime, allFiles, imageFiles, videoFiles)
    }
}
