package app.dralalix.handlers

import com.ralterix.hidden.ui.dralalix.DralalixMainFragment

/**
 * Runs on Main after a media scan of the window startTime..endTime. The scan hands over no file
 * list, so there is nothing to show yet.
 */
internal class ScanMediaBlock(
    private val startTime: Long,
    private val endTime: Long,
    private val fragment: DralalixMainFragment,
) {
    operator fun invoke() {
    }
}
