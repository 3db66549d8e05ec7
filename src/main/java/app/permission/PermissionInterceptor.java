package app.permission;

import androidx.fragment.app.Fragment;

import com.luck.picture.lib.interfaces.OnPermissionsInterceptListener;
import com.luck.picture.lib.interfaces.OnRequestPermissionListener;
import com.permissionx.guolindev.PermissionX;

import java.util.Arrays;

/**
 * The gallery picker's permission hook: the picker asks for its permissions through PermissionX.
 * code names the screen that opened the picker (0 add note, 1 backup space, 2 privacy activity,
 * 4 backup space fragment, 5 photos, 6 videos, 8 privacy fragment, 10 private album).
 */
public final class PermissionInterceptor implements OnPermissionsInterceptListener {
    public final int code;

    public PermissionInterceptor(int code) {
        this.code = code;
    }

    @Override
    public void requestPermission(Fragment fragment, String[] permissionArray, OnRequestPermissionListener call) {
        PermissionX.init(fragment)
                .permissions(Arrays.asList(permissionArray))
                .request((allGranted, grantedList, deniedList) -> call.onCall(permissionArray, allGranted));
    }

    @Override
    public boolean hasPermissions(Fragment fragment, String[] permissionArray) {
        for (String permission : permissionArray) {
            if (!PermissionX.isGranted(fragment.requireContext(), permission)) {
                return false;
            }
        }
        return true;
    }
}
