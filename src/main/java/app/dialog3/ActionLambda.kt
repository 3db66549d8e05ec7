/*
 * Applies one of several fixed actions, chosen by the variant passed to the constructor, to the
 * argument of invoke. Each branch casts the argument to the type it expects, so a value of any
 * other type throws ClassCastException. Variants 1–4 set a DefaultDecoration to a grid divider
 * with a different size each. Variant 5 gives a SpanStyle a color and bold text. Variant 6
 * dismisses and clears VipDialogManager.currentDialog.
 */
package app.dialog3

import android.graphics.Color
import android.view.View
import app.decoration.DividerOrientation
import spans.SpanBuilder as SpanStyle
import com.ralterix.hidden.extensions.DefaultDecoration
import com.ralterix.hidden.ui.adapter.NoteLocalBean

class ActionLambda(private val variant: Int) : (Any) -> Unit {

    companion object {
        /**
         * Shared instance on variant 6, so invoking it with any View closes the current dialog.
         */
        val instance = ActionLambda(6)
    }

    override fun invoke(value: Any) {
        when (variant) {
            0 -> value as NoteLocalBean
            1 -> (value as DefaultDecoration).apply {
                setDivider(14)
                orientation = DividerOrientation.GRID
            }
            2 -> (value as DefaultDecoration).apply {
                setDivider(22)
                orientation = DividerOrientation.GRID
            }
            3 -> (value as DefaultDecoration).apply {
                setDivider(30)
                orientation = DividerOrientation.GRID
            }
            4 -> (value as DefaultDecoration).apply {
                setDivider(19)
                orientation = DividerOrientation.GRID
            }
            5 -> (value as SpanStyle).apply {
                // parseColor throws on a malformed string; the catch falls back to black so color
                // is always assigned.
                color = try {
                    Color.parseColor("#FFFF2B2B")
                } catch (e: Exception) {
                    Color.BLACK
                }
                textStyle = "bold"
            }

            6 -> (value as View).let {
                try {
                    val dialog = VipDialogManager.currentDialog
                    // currentDialog is cleared only after a dismiss, so a dialog that is not
                    // showing stays referenced.
                    if (dialog != null && dialog.isShowing) {
                        dialog.dismiss()
                        VipDialogManager.currentDialog = null
                    }
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
            else -> (value as () -> Unit)
        }
    }
}
