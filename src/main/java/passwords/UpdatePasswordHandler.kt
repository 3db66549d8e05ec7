/*
 * Reacts to events from UpdataPasswordActivity, with kind fixing the argument type. Kind 0 takes a
 * Boolean that can retitle the screen, kind 1 takes an entered password, and kind 2 finishes.
 * Other kinds restart the update through the launcher and then finish. For kind 1, the verified
 * flag picks the path: a non-cancellable remove-password dialog before verification, or saving the
 * password and showing it in a dialog afterwards.
 */
package passwords

import android.view.LayoutInflater
import android.widget.FrameLayout
import androidx.viewbinding.ViewBindings
import ui.widget.FullScreenDialog
import app.dialog3.ActionClickListener
import app.dialog3.AppLockUtils
import app.dialog3.DialogHelper
import app.view.ViewUtils
import app.dialog.ActionLambda
import com.allen.library.shape.ShapeTextView
import com.cskskj.khide.R
import com.ralterix.hidden.ui.password.UpdataPasswordActivity
import kotlin.jvm.internal.Lambda

class UpdatePasswordHandler(
    private val activity: UpdataPasswordActivity,
    private val kind: Int,
) : Lambda<Unit>(1), (Any?) -> Unit {
  override fun invoke(it: Any?) {
    when (kind) {
        0 -> {
            val value = it as Boolean
            if (activity.verified && value) {
                activity.mDataBinding.titleText.setText("新密码设置")
            }
        }
        1 -> {
            val password = it as String
            // Before verification the entered password is not saved. The dialog offers agree,
            // which runs UpdatePasswordAction kind 1, or disagree, which runs kind 2 and only
            // finishes.
            if (!activity.verified) {
                val confirm = UpdatePasswordAction(activity, 1)
                val cancel = UpdatePasswordAction(activity, 2)
                val dialog = FullScreenDialog(activity)
                val view = LayoutInflater.from(activity)
                    .inflate(R.layout.dialog_remove_password, null, false)
                // missingId follows the lookups so the exception names the first view that was not
                // found. If must_agree_any is absent it keeps that id; if only must_disagree_any
                // is absent it has already moved to that id.
                var missingId = R.id.must_agree_any
                val agree = ViewBindings.findChildViewById<ShapeTextView>(view, R.id.must_agree_any)
                if (agree != null) {
                    missingId = R.id.must_disagree_any
                    val disagree = ViewBindings.findChildViewById<ShapeTextView>(view, R.id.must_disagree_any)
                    if (disagree != null) {
                        // The inflated root is cast to FrameLayout; a layout with a different root
                        // type throws ClassCastException here.
                        dialog.setContentView(view as FrameLayout)
                        ViewUtils.setOnClick(agree, ActionClickListener(dialog, confirm, 16))
                        ViewUtils.setOnClick(disagree, ActionClickListener(dialog, cancel, 17))
                        // With both flags off, neither a touch outside nor the back key closes the
                        // dialog, so it ends only through its buttons.
                        dialog.setCanceledOnTouchOutside(false)
                        dialog.setCancelable(false)
                        // The dialog is not shown while the activity is finishing, but the method
                        // still returns without saving.
                        if (!activity.isFinishing) {
                            dialog.show()
                        }
                        return
                    }
                }
                val resourceName = view.resources.getResourceName(missingId)
                throw NullPointerException("Missing required view with ID: $resourceName")
            }
            AppLockUtils.savePassword(password)
            // UpdatePasswordAction kind 0 is handed over as a callback; when run, it finishes this
            // activity and opens password setup.
            DialogHelper.showPasswordDialog(
                activity,
                password,
                ActionLambda(12, activity, password),
                UpdatePasswordAction(activity, 0)
            )
        }
        2 -> activity.finish()
        else -> {
            UpdataPasswordActivity.launcher.startUpdate(activity, false)
            activity.finish()
        }
    }
  }
}
