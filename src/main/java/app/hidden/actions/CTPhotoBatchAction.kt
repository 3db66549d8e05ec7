/*
 * Runs a media import for a CTPhotoFragment as a no-argument callback, passing the stored list to
 * MediaPickResult with a boolean flag chosen from mode.
 */
package app.hidden.actions

import com.ralterix.hidden.ui.main.CTPhotoFragment
import app.callback.MediaPickResult
import java.util.ArrayList

class CTPhotoBatchAction(private val fragment: CTPhotoFragment, private val list: ArrayList<*>, private val mode: Int) : () -> Unit {
    override fun invoke() {
        when (mode) {
            // Only mode 0 passes true, and every other mode, such as 1 or 7, passes false, so the
            // outer when and the inner if always agree.
            0 -> if (mode == 0) {
                MediaPickResult.importFromCTPhotoFragment(fragment, list, true)
            } else {
                MediaPickResult.importFromCTPhotoFragment(fragment, list, false)
            }
            else -> if (mode == 0) {
                MediaPickResult.importFromCTPhotoFragment(fragment, list, true)
            } else {
                MediaPickResult.importFromCTPhotoFragment(fragment, list, false)
            }
        }
    }
}
