/*
 * Applies a batch action to selected videos: modes 0 and 1 hand the files to
 * PrivacyFileUtils.processFiles with true or false, and any other mode deletes them.
 */
package app.privacy

import com.ralterix.hidden.ui.privacy.PrivateVideoActivity
import app.callback.PrivacyFileUtils
import java.io.File

class VideoBatchAction(
    private val activity: PrivateVideoActivity,
    private val files: ArrayList<File>,
    private val mode: Int
) : () -> Unit {

    /**
     * This constructor fixes mode 2, so invoke takes the delete branch.
     */
    constructor(files: ArrayList<File>, activity: PrivateVideoActivity) : this(activity, files, 2)

    override fun invoke() {
        when (mode) {
            0 -> PrivacyFileUtils.processFiles(activity, files, true)
            1 -> PrivacyFileUtils.processFiles(activity, files, false)
            else -> {
                files.forEach { file ->
                    file.delete()
                }
                // Leaving select mode before refreshList means the list is reloaded in normal
                // mode.
                if (activity.selectMode) {
                    activity.selectMode = false
                    activity.adapter?.updateSelection(false, false)
                    activity.exitSelectMode()
                }

                activity.refreshList()
            }
        }
    }
}
