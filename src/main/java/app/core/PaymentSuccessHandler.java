/*
 * Two static checks against a given Context: whether a runtime permission is currently granted,
 * and the device's ANDROID_ID.
 */
package app.core;

import android.content.Context;
import android.content.pm.PackageManager;
import android.provider.Settings;

public final class PaymentSuccessHandler {
    private PaymentSuccessHandler() {
    }

    public static boolean hasPermission(Context context, String permission) {
        // A null context counts as not granted instead of throwing.
        return context != null && context.checkSelfPermission(permission) == PackageManager.PERMISSION_GRANTED;
    }

    /**
     * The device's ANDROID_ID, "" when it cannot be read.
     */
    public static String getDeviceIdentifier(Context context) {
        String id = Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID);
        return id == null ? "" : id;
    }
}
