/*
 * Shows a short toast from any thread by posting it to the activity's UI thread.
 */
package app.ads2;

import android.app.Activity;
import android.widget.Toast;

public final class AdToast {
    private AdToast() {
    }

    public static void show(Activity activity, String message) {
        activity.runOnUiThread(() -> Toast.makeText(activity, message, Toast.LENGTH_SHORT).show());
    }
}
