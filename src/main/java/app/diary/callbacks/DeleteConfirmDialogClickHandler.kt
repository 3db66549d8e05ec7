/*
 * Handles clicks in the delete-confirm dialog by kind: kind 0 only dismisses it, and any other
 * kind dismisses it first and then runs the dialog's onConfirm callback.
 */
package app.diary.callbacks

import android.view.View
import com.ralterix.hidden.ui.diary.DiaryDeleteConfirmDialog

/** diaryEdit: delete-confirm-dialog cancel (kind 0) / confirm (other kinds) click. */
class DeleteConfirmDialogClickHandler(private val dialog: DiaryDeleteConfirmDialog, private val kind: Int) : Function1<View, Unit> {
    override fun invoke(v: View) {
        when (kind) {
            0 -> dialog.dismissAllowingStateLoss()
            else -> {
                dialog.dismissAllowingStateLoss()
                dialog.onConfirm.invoke()
            }
        }
    }
}
