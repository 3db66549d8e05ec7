/*
 * When invoked, dismisses the dialog; for kind 2 it first calls VipDialogManager.extendVipOneDay.
 */
package app.dialog3

import ui.widget.FullScreenDialog

class DismissDialogAction(
    private val dialog: FullScreenDialog,
    private val kind: Int,
) : () -> Unit {
    override fun invoke() {
        if (kind == 2) {
            VipDialogManager.extendVipOneDay()
        }
        dialog.dismiss()
    }
}
