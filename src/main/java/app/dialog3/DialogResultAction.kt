package app.dialog3

import android.view.View
import ui.widget.FullScreenDialog

/**
 * A VIP dialog button: [callback] gets a DismissDialogAction of [kind] (kind 2 also grants a day
 * of VIP when run) and decides when to run it; the click itself does not close the dialog.
 */
class DialogResultAction(
    private val callback: Function1<Unit?, Unit>,
    private val dialog: FullScreenDialog,
    private val kind: Int,
) : (View) -> Unit {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(view: View) {
        (callback as (Any?) -> Unit).invoke(DismissDialogAction(dialog, kind))
    }
}
