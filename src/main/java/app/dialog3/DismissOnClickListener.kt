/*
 * Click listener that only dismisses the given dialog, whichever view was clicked.
 */
package app.dialog3

import android.view.View
import ui.widget.FullScreenDialog

class DismissOnClickListener(
    private val dialog: FullScreenDialog,
    private val kind: Int,
) : (View) -> Unit {
    override fun invoke(v: View) {
        dialog.dismiss()
    }
}
