/*
 * Zero-argument callbacks for IconActivity, with kind choosing the action. Kind 2 opens icon
 * confirmation, and kinds 3 and 5 open the password screen through PrivateActivityTag. Kind 0 and
 * every other kind, including the 6 that confirmIcon passes, show the success toast and finish the
 * activity.
 */
package passwords

import app.core.ToastUtils
import app.hidden.actions.PrivateActivityTag
import com.ralterix.hidden.ui.password.IconActivity
import kotlin.jvm.internal.Lambda

class IconActivityCallback(
    private val activity: IconActivity,
    private val kind: Int,
) : Lambda<Unit>(0), () -> Unit {
    override fun invoke() {
        when (kind) {
            0 -> {
                ToastUtils.show(activity, "图标已成功替换")
                activity.finish()
            }
            2 -> confirmIcon(activity)
            3 -> PrivateActivityTag.startPassword(activity, false, 6)
            5 -> PrivateActivityTag.startPassword(activity, false, 6)
            else -> {
                ToastUtils.show(activity, "图标已成功替换")
                activity.finish()
            }
        }
    }
}
