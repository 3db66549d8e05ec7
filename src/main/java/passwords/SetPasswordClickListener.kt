/*
 * Handles events from SetPasswordActivity, with kind choosing how the argument is read. Kinds 0
 * and 4 take a View and finish the activity. Kind 5 takes a Boolean that toggles the mustJumpAny
 * view. Every other kind takes the entered password, saves it and moves on to either
 * SetIconActivity or a password dialog.
 */
package passwords

import android.content.Intent
import android.view.View
import app.dialog3.AppLockUtils
import app.dialog3.DialogHelper
import app.view.ViewUtils
import app.dialog.ActionLambda
import com.ralterix.hidden.ui.password.SetIconActivity
import com.ralterix.hidden.ui.password.SetPasswordActivity
import handlers.ActivityCallback
import kotlin.jvm.internal.Lambda

class SetPasswordClickListener(
    private val activity: SetPasswordActivity,
    private val kind: Int,
) : Lambda<Unit>(1), (Any?) -> Unit {
  fun invoke(v: View) {
    when (kind) {
        0 -> activity.finish()
        else -> activity.finish()
    }
  }

  override fun invoke(arg: Any?) {
    when (kind) {
        0 -> invoke(arg as View)
        4 -> invoke(arg as View)
        // True hides mustJumpAny and false shows it; an argument that isn't a Boolean throws
        // ClassCastException.
        5 -> if (arg as Boolean) {
            ViewUtils.hide(activity.mDataBinding.mustJumpAny)
        } else {
            ViewUtils.show(activity.mDataBinding.mustJumpAny)
        }
        else -> {
            val password = arg as String
            // Both branches save the password before moving on. On first setup the password is
            // also forwarded to SetIconActivity as the password extra, and this activity finishes
            // so it leaves the back stack.
            if (activity.intent.getBooleanExtra("isFirst", false)) {
                AppLockUtils.savePassword(password)
                val intent = Intent(activity, SetIconActivity::class.java)
                intent.putExtra("password", password)
                activity.startActivity(intent)
                activity.finish()
            } else {
                AppLockUtils.savePassword(password)
                // Outside first setup, the saved password is shown in a dialog whose callbacks are
                // ActionLambda kind 11 and ActivityCallback kind 17.
                DialogHelper.showPasswordDialog(
                    activity,
                    password,
                    ActionLambda(11, activity, password),
                    ActivityCallback(activity, 17)
                )
            }
        }
    }
  }
}
