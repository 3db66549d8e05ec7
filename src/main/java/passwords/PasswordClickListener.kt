/*
 * Click listener for PasswordActivity. Kind 0 closes it and kind 4 opens password setup. Kind 7
 * and every other kind call AdLoader.show with a PasswordUpdateAction of kind 7 or 11, which open
 * UpdataPasswordActivity's launcher or PrivateActivityTag's update-password screen.
 */
package passwords

import android.view.View
import app.ads2.AdLoader
import app.hidden.actions.PrivateActivityTag
import com.ralterix.hidden.ui.password.PasswordActivity
import kotlin.jvm.internal.Lambda

class PasswordClickListener(
    private val activity: PasswordActivity,
    private val kind: Int,
) : Lambda<Unit>(1), (View) -> Unit {
  override fun invoke(v: View) {
    when (kind) {
        0 -> activity.finish()
        4 -> PrivateActivityTag.startSetPassword(activity)
        7 -> AdLoader.show(activity, null, PasswordUpdateAction(activity, 7), null, 26)
        else -> AdLoader.show(activity, null, PasswordUpdateAction(activity, 11), null, 26)
    }
  }
}
