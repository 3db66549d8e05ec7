/*
 * Opens a system screen chosen by kind. Kinds 0 and 1 both open usage-access settings, while 2
 * opens this app's details page through a package URI built from its package name. Any other kind
 * shows a fixed toast instead.
 */
package app.calendar

import android.content.Intent
import android.net.Uri
import androidx.fragment.app.FragmentActivity
import app.core.ToastUtils

class SettingsLauncher(
    val activity: FragmentActivity,
    val kind: Int
) : () -> Unit {

    override fun invoke() {
        when (kind) {
            0 -> activity.startActivity(Intent("android.settings.USAGE_ACCESS_SETTINGS"))

            1 -> activity.startActivity(Intent("android.settings.USAGE_ACCESS_SETTINGS"))

            2 -> with(Intent()) {
                action = "android.settings.APPLICATION_DETAILS_SETTINGS"
                data = Uri.fromParts("package", activity.packageName, null)
                activity.startActivity(this)
            }

            else -> ToastUtils.show(activity, "感谢支持")
        }
    }
}
