/*
 * Handles clicks in IconActivity's icon flow. Kind 0 closes the screen. Other kinds first require
 * a saved password, and offer the set-password dialog when there is none. With a password saved,
 * they go straight to icon confirmation if the activity was opened from password setup. Otherwise
 * they go through the VIP dialog, whose callbacks are IconActivityCallback kind 2 and this class's
 * kind 1. confirmIcon ends the chain with the change-icon dialog.
 */
package passwords

import android.view.View
import app.dialog3.AppLockUtils
import app.dialog3.DialogHelper
import app.dialog3.VipDialogManager
import com.ralterix.hidden.ui.password.IconActivity
import kotlin.jvm.internal.Lambda

class IconActivityClick(
    private val activity: IconActivity,
    private val kind: Int,
) : Lambda<Unit>(1), (Any?) -> Unit {
    fun invoke(view: View) {
        when (kind) {
            0 -> activity.finish()
            else -> {
                // Without a password the flow stops here: the dialog callback, kind 5, opens the
                // password screen and does not resume icon confirmation.
                if (!AppLockUtils.isPasswordSet()) {
                    DialogHelper.showSetPasswordDialog(activity,
                        IconActivityCallback(activity, 5)
                    )
                    return
                }
                val fromSetPassword = activity.intent.getBooleanExtra("isFromSetPassword", false)
                if (fromSetPassword) {
                    confirmIcon(activity)
                } else {
                    VipDialogManager.showNeedVipDialog(
                        activity,
                        IconActivityCallback(activity, 2),
                        IconActivityClick(activity, 1)
                    )
                }
            }
        }
    }

    override fun invoke(arg: Any?) {
        when (kind) {
            // Kind 0 and every kind other than 1 expect a View; any other argument type throws
            // ClassCastException.
            0 -> invoke(arg as View)
            // Kind 1 receives the function handed over by the VIP dialog, runs it, then opens icon
            // confirmation; the code of a reward ad that ended without a reward runs nothing.
            1 -> {
                (arg as? Function0<*> ?: return).invoke()
                confirmIcon(activity)
            }
            else -> invoke(arg as View)
        }
    }
}

/**
 * Its callback, IconActivityCallback kind 6, falls into that class's default branch, which shows
 * the toast and finishes the activity.
 */
fun confirmIcon(activity: IconActivity) {
    DialogHelper.showChangeIconDialog(activity, IconActivityCallback(activity, 6))
}
