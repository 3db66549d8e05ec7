/*
 * Imports the approved media list into the privacy activity through MediaPickResult. The flag is
 * true when mode is 0 and false for any other mode.
 */
package app.ui.actions

import com.ralterix.hidden.ui.PrivacyActivity
import java.util.ArrayList
import app.callback.MediaPickResult

/**
 * approvedList is passed on unchanged; its element type is not checked here.
 */
internal class PrivacyPermissionAction(
    private val activity: PrivacyActivity,
    val approvedList: ArrayList<*>,
    val mode: Int
) : () -> Unit {

    override operator fun invoke() {
        when (mode) {
            0 -> when (mode) {
                0 -> MediaPickResult.importFromPrivacyActivity(activity, approvedList, true)
                else -> MediaPickResult.importFromPrivacyActivity(activity, approvedList, false)
            }
            else -> when (mode) {
                0 -> MediaPickResult.importFromPrivacyActivity(activity, approvedList, true)
                else -> MediaPickResult.importFromPrivacyActivity(activity, approvedList, false)
            }
        }
    }
}
