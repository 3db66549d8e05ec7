package app.utils

import android.Manifest
import android.os.Build
import androidx.fragment.app.FragmentActivity
import com.permissionx.guolindev.PermissionX

object PermissionHelper {

    /** Asks for read access to the user's images; onGranted runs only when it is granted. */
    @JvmStatic
    fun request(activity: FragmentActivity, onGranted: () -> Unit) {
        val permission = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            Manifest.permission.READ_MEDIA_IMAGES
        } else {
            Manifest.permission.READ_EXTERNAL_STORAGE
        }
        PermissionX.init(activity).permissions(permission).request { allGranted, _, _ ->
            if (allGranted) onGranted()
        }
    }
}
