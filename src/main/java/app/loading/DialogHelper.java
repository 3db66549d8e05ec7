/*
 * Holds the activity, the tag and the lazily created loading dialog that DialogTask shows and
 * dismisses, along with a main-looper handler whose messages dismiss that dialog.
 */
package app.loading;

import android.app.Activity;
import android.os.Looper;

public final class DialogHelper {
    public final TargetHandler handler;
    public final Activity activity;
    public final String tag;
    public LoadingDialog dialog;

    public DialogHelper(Activity activity, String tag) {
        // Kind 0 makes TargetHandler post a dismissing DialogTask to the activity for any message
        // it receives.
        this.handler = new TargetHandler(this, Looper.getMainLooper(), 0);
        this.activity = activity;
        this.tag = tag;
    }
}
