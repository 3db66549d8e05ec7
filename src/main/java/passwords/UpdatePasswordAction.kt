/*
 * Zero-argument actions for UpdataPasswordActivity. Kind 0 finishes it and opens password setup.
 * Kind 1 passes an empty string to savePassword, sets AppUtils.currentComponent to normal and
 * finishes. Every other kind only finishes. UpdatePasswordHandler passes these as dialog
 * callbacks.
 */
package passwords

import app.dialog3.AppLockUtils
import app.dialog3.AppUtils
import app.hidden.actions.PrivateActivityTag
import com.ralterix.hidden.ui.password.UpdataPasswordActivity
import kotlin.jvm.internal.Lambda

class UpdatePasswordAction(
    private val activity: UpdataPasswordActivity,
    private val kind: Int,
) : Lambda<Unit>(0), () -> Unit {
    override fun invoke() {
        when (kind) {
            0 -> {
                activity.finish()
                PrivateActivityTag.startSetPassword(activity)
            }
            1 -> {
                AppLockUtils.savePassword("")
                AppUtils.currentComponent = "normal"
                activity.finish()
            }
            else -> activity.finish()
        }
    }
}
