/*
 * Permission callback that runs one action when every requested permission is granted and another
 * when the request is denied, unless the user has blocked further prompts.
 */
package app.dialog3;

import androidx.fragment.app.FragmentActivity;

import kotlin.jvm.internal.Intrinsics;
import com.hjq.permissions.OnPermissionCallback;
import com.hjq.permissions.XXPermissions;

import java.util.List;

import kotlin.jvm.functions.Function0;

public final class PermissionCallback implements OnPermissionCallback {
    public final Function0 onGranted;
    public final FragmentActivity activity;
    public final Function0 onDenied;

    public PermissionCallback(FragmentActivity activity, Function0 onGranted, Function0 onDenied) {
        this.onGranted = onGranted;
        this.activity = activity;
        this.onDenied = onDenied;
    }

    // When the user chose not to be asked again, the system permission screen is opened instead.
    @Override // com.hjq.permissions.OnPermissionCallback
    public final void onDenied(List list, boolean doNotAskAgain) {
        Intrinsics.checkNotNullParameter(list, "permissions");
        if (doNotAskAgain) {
            // On this path the denied action does not run.
            XXPermissions.startPermissionActivity(this.activity, list);
        } else {
            this.onDenied.invoke();
        }
    }

    @Override // com.hjq.permissions.OnPermissionCallback
    public final void onGranted(List list, boolean allGranted) {
        Intrinsics.checkNotNullParameter(list, "permissions");
        // A partial grant runs nothing here.
        if (allGranted) {
            this.onGranted.invoke();
        }
    }
}
