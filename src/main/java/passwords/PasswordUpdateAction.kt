/*
 * Zero-argument actions for PasswordActivity. Kind 7 starts an update through
 * UpdataPasswordActivity.launcher with false, and kind 11 calls
 * PrivateActivityTag.startUpdatePassword. Any other kind shows the same toast IconActivityCallback
 * uses and finishes the activity.
 */
package passwords

import app.core.ToastUtils
import app.hidden.actions.PrivateActivityTag
import com.ralterix.hidden.ui.password.PasswordActivity
import com.ralterix.hidden.ui.password.UpdataPasswordActivity
import kotlin.jvm.internal.Lambda

class PasswordUpdateAction(
    private val activity: PasswordActivity,
    private val kind: Int
) : Lambda<Unit>(0), () -> Unit {
    override fun invoke() {
        when (kind) {
            7 -> UpdataPasswordActivity.launcher.startUpdate(activity, false)
            11 -> PrivateActivityTag.startUpdatePassword(activity)
            else -> {
                ToastUtils.show(activity, "图标已成功替换")
                activity.finish()
            }
        }
    }
}
