/*
 * Dispatches on an action code. As a one-argument function, it handles the code like this: 0 asks
 * for storage permission behind a dialog, 2 shows a thanks toast when the value is 200, and any
 * other code passes a callback on to the zero-argument path. On that path, code 1 opens the VIP
 * screen and any other code loads a reward ad, whose result comes back to a new handler with code
 * 2.
 */
package app.dialog3

import android.os.Build
import android.view.View
import androidx.fragment.app.FragmentActivity
import app.ads2.AdLoader
import app.calendar.SettingsLauncher
import app.core.ToastUtils
import com.ralterix.hidden.ui.VipActivity

class VipActionHandler(
    val activity: FragmentActivity,
    val action: Int
) : Function1<Any?, Unit> {

    fun invoke(then: Function0<Unit>) {
        when (action) {
            1 -> VipActivity.start(activity, false)

            else -> {
                AdLoader.loadRewardAd(
                    activity, null,
                    SettingsLauncher(
                        activity,
                        3
                    ),
                    VipActionHandler(
                        activity,
                        2
                    )
                )
            }
        }
    }

    @Suppress("UNCHECKED_CAST")
    override fun invoke(value: Any?) {
        when (action) {
            0 -> {
                value as View
                val dialog = DialogHelper.buildStoragePermissionDialog(activity)
                // The permission request starts only while the activity is alive. The explanatory
                // dialog is shown first and is then handed to the result handler.
                if (!activity.isFinishing) {
                    dialog.show()
                    // From API 33 the broad external-storage permissions give way to per-media
                    // ones, so only image access is requested there.
                    val group = if (Build.VERSION.SDK_INT >= 33) {
                        arrayListOf("android.permission.READ_MEDIA_IMAGES")
                    } else {
                        arrayListOf(
                            "android.permission.WRITE_EXTERNAL_STORAGE",
                            "android.permission.READ_EXTERNAL_STORAGE"
                        )
                    }
                    val result = com.google.android.exoplayer2.analytics.c(4, dialog, activity)
                    val request = com.hjq.permissions.XXPermissions.with(activity)
                    group.forEach { request.permission(it) }
                    request.request(object : com.hjq.permissions.OnPermissionCallback {
                        override fun onGranted(permissions: List<String>, allGranted: Boolean) {
                            // Only a full grant is forwarded from here. A partial grant is not
                            // passed on by this callback.
                            if (allGranted) result.onPermissionResult(ArrayList(permissions), ArrayList<String>(), true)
                        }

                        override fun onDenied(permissions: List<String>, doNotAskAgain: Boolean) {
                            // The granted list is the requested group minus the denied ones. For
                            // example, if only READ_EXTERNAL_STORAGE is denied,
                            // WRITE_EXTERNAL_STORAGE is reported as granted.
                            result.onPermissionResult(ArrayList(group - permissions.toSet()), ArrayList(permissions), false)
                        }
                    })
                }
            }

            1 -> invoke(value as Function0<Unit>)

            2 -> {
                if ((value as Number).toInt() == 200) {
                    ToastUtils.show(activity, "感谢支持")
                }
            }

            else -> invoke(value as Function0<Unit>)
        }
    }
}
