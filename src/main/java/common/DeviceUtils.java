/*
 * Answers runtime-permission checks through ContextCompat; the class cannot be instantiated.
 */
package common;

import android.content.Context;
import android.content.pm.PackageManager;

import androidx.core.content.ContextCompat;

/**
 * Device queries used by the home tab.
 */
public final class DeviceUtils {
    private DeviceUtils() {
    }

    public static boolean hasPermission(Context context, String permission) {
        // Any answer other than PERMISSION_GRANTED gives false.
        return ContextCompat.checkSelfPermission(context, permission) == PackageManager.PERMISSION_GRANTED;
    }
}
