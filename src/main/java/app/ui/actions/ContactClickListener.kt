/*
 * Handles contact-screen clicks: mode 0 closes the activity; any other mode shows a
 * storage-permission dialog, requests the storage permissions through PermissionX, and compresses
 * when all are granted or shows a toast otherwise.
 */
package app.ui.actions

import android.Manifest
import android.os.Build
import android.view.View
import app.core.ToastUtils
import app.dialog3.DialogHelper
import com.permissionx.guolindev.PermissionX
import com.ralterix.hidden.ui.ContactActivity

class ContactClickListener(
    private val activity: ContactActivity,
    private val mode: Int,
) : Function1<View, Unit> {
    override fun invoke(v: View) {
        when (mode) {
            0 -> activity.finish()
            else -> {
                DialogHelper.buildStoragePermissionDialog(activity).let { dialog ->
                    dialog.show()
                    // From API 33 the single READ_MEDIA_IMAGES permission is requested; below that
                    // the older write and read external-storage pair is requested.
                    val permissions = if (Build.VERSION.SDK_INT >= 33) {
                        arrayOf(Manifest.permission.READ_MEDIA_IMAGES)
                    } else {
                        arrayOf(
                            Manifest.permission.WRITE_EXTERNAL_STORAGE,
                            Manifest.permission.READ_EXTERNAL_STORAGE,
                        )
                    }
                    // The dialog is dismissed inside the callback whatever the outcome, so it
                    // stays visible for the whole request.
                    PermissionX.init(activity).permissions(permissions.toList()).request { allGranted, _, _ ->
                        dialog.dismiss()
                        if (allGranted) {
                            activity.compress()
                        } else {
                            ToastUtils.show(activity, "截图分享需要存储权限！")
                        }
                    }
                }
            }
        }
    }
}
