/*
 * On a click, hands the callback a DismissDialogAction for this dialog and kind, so the callback
 * decides when to dismiss.
 */
package app.dialog3

import android.view.View
import ui.widget.FullScreenDialog

class DialogClickAction(
    private val callback: (DismissDialogAction) -> Unit,
    private val dialog: FullScreenDialog,
    private val kind: Int,
) : (View) -> Unit {
    override fun invoke(it: View) {
        callback(DismissDialogAction(dialog, kind))
    }
}
