/*
 * Maps a click to a tab index and closes the dialog. Mode 0 selects tab 2, mode 1 selects tab 0,
 * and any other mode selects tab 1.
 */
package ui

import android.view.View
import com.ralterix.hidden.dialog.SelectTabDialog

class SelectTabClickListener(
    private val dialog: SelectTabDialog,
    private val mode: Int
) : Function1<View, Unit> {

    override fun invoke(view: View) {
        when (mode) {
            0 -> {
                // In every branch the tab callback runs before the dialog is dismissed.
                dialog.onTabSelected.invoke(2)
                dialog.dismissAllowingStateLoss()
            }
            1 -> {
                dialog.onTabSelected.invoke(0)
                dialog.dismissAllowingStateLoss()
            }
            else -> {
                dialog.onTabSelected.invoke(1)
                dialog.dismissAllowingStateLoss()
            }
        }
    }
}
