/*
 * Runs a media import for a PictureBackupFragment as a no-argument callback, passing the stored
 * list to MediaPickResult with a boolean flag chosen from mode.
 */
package app.hidden.actions

import com.ralterix.hidden.ui.main.PictureBackupFragment
import app.callback.MediaPickResult
import java.util.ArrayList

class PictureBackupBatchAction(private val fragment: PictureBackupFragment, private val list: ArrayList<*>, private val mode: Int) : () -> Unit {
    override fun invoke() {
        when (mode) {
            // Only mode 0 passes true, and any other mode, for example 2 or -1, passes false, so
            // both arms of the when resolve the same way.
            0 -> if (mode == 0) {
                MediaPickResult.importFromPictureBackupFragment(fragment, list, true)
            } else {
                MediaPickResult.importFromPictureBackupFragment(fragment, list, false)
            }
            else -> if (mode == 0) {
                MediaPickResult.importFromPictureBackupFragment(fragment, list, true)
            } else {
                MediaPickResult.importFromPictureBackupFragment(fragment, list, false)
            }
        }
    }
}
