/*
 * Adapts the import call to a no-argument callback, so it can run later with the fragment and list
 * captured at construction.
 */
package app.hidden.actions

import com.ralterix.hidden.ui.main.CTVideoFragment
import app.callback.MediaPickResult

/** Passes the captured fragment and list to [EventRouter.importFromCTVideoFragment], the flag
 *  chosen by the captured index. */
class CTVideoLoadTask(
    private val fragment: CTVideoFragment,
    private val list: java.util.ArrayList<Any?>,
    private val index: Int,
) : () -> Unit {
    override fun invoke() {
        // Only index 0 passes true. Every other index, negatives included, passes false, whichever
        // outer branch is taken.
        when (index) {
            0 -> when (index) {
                0 -> MediaPickResult.importFromCTVideoFragment(fragment, list, true)
                else -> MediaPickResult.importFromCTVideoFragment(fragment, list, false)
            }
            else -> when (index) {
                0 -> MediaPickResult.importFromCTVideoFragment(fragment, list, true)
                else -> MediaPickResult.importFromCTVideoFragment(fragment, list, false)
            }
        }
    }
}
