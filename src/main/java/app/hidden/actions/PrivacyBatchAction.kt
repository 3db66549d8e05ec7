/*
 * Runs MediaPickResult.importFromPrivacyFragment on a fixed fragment and file list when invoked,
 * and turns kind into its boolean argument.
 */
package app.hidden.actions

import app.callback.MediaPickResult
import com.ralterix.hidden.ui.main.PrivacyFragment
import java.io.File

class PrivacyBatchAction(
    private val fragment: PrivacyFragment,
    private val files: ArrayList<File>,
    private val kind: Int,
) : () -> Unit {
    override fun invoke() {
        // The nested checks test kind again, so only kind 0 passes true; for example, kind 1 takes
        // both else branches and passes false.
        when (kind) {
            0 -> when (kind) {
                0 -> MediaPickResult.importFromPrivacyFragment(fragment, files, true)
                else -> MediaPickResult.importFromPrivacyFragment(fragment, files, false)
            }
            else -> when (kind) {
                0 -> MediaPickResult.importFromPrivacyFragment(fragment, files, true)
                else -> MediaPickResult.importFromPrivacyFragment(fragment, files, false)
            }
        }
    }
}
