package app.dialog3

import android.view.View
import ui.widget.FullScreenDialog

class ActionClickListener(
    private val dialog: FullScreenDialog,
    private val callback: () -> Unit,
    private val kind: Int,
) : (View) -> Unit {

    /**
     * Takes the callback first and forwards to the primary constructor's order.
     */
    constructor(callback: () -> Unit, dialog: FullScreenDialog, kind: Int) : this(dialog, callback, kind)

    override fun invoke(it: View) {
        // Kinds 6, 7 and 8 run the callback and then dismiss. Other kinds
        // dismiss first and then run the callback.
        when (kind) {
            6, 7, 8 -> {
                callback()
                dialog.dismiss()
            }
            else -> { dialog.dismiss(); callback() }
        }
    }
}
