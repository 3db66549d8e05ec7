/*
 * Wraps XXPermissions: each requested permission is added to one request, and its result goes to
 * two plain Kotlin callbacks.
 */
package app.core

import android.app.Activity
import com.hjq.permissions.OnPermissionCallback
import com.hjq.permissions.XXPermissions

object PermissionRequester {

    /** Asks for permissions; onGranted gets the granted ones, onDenied the refused ones. */
    @JvmStatic
    fun request(
        activity: Activity,
        permissions: Array<String>,
        onGranted: (List<String>) -> Unit,
        onDenied: (List<String>) -> Unit,
    ) {
        val request = XXPermissions.with(activity)
        permissions.forEach { request.permission(it) }
        request.request(object : OnPermissionCallback {
            override fun onGranted(permissions: List<String>, allGranted: Boolean) {
                // A partial grant never reaches onGranted; only a full grant does.
                if (allGranted) onGranted(permissions)
            }

            override fun onDenied(permissions: List<String>, doNotAskAgain: Boolean) {
                // doNotAskAgain is dropped, so callers cannot tell a permanent refusal from a
                // one-time one.
                onDenied(permissions)
            }
        })
    }
}
