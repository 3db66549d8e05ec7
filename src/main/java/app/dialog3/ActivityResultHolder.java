/*
 * Holds a launcher for the start-activity-for-result contract and a callback slot. register must
 * run before the launcher is used, and the result handler it installs is given this holder.
 */
package app.dialog3;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.fragment.app.FragmentActivity;

import kotlin.jvm.internal.Intrinsics;

import kotlin.jvm.functions.Function1;

public final class ActivityResultHolder {
    public Function1 callback;
    public ActivityResultLauncher launcher;

    public final void register(FragmentActivity activity) {
        Intrinsics.checkNotNullParameter(activity, "activity");
        // AndroidX requires this registration before the activity reaches STARTED, and it throws
        // otherwise.
        ActivityResultLauncher activityResultLauncherRegisterForActivityResult = activity.registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), new androidx.constraintlayout.core.state.a_2(this, 27));
        Intrinsics.checkNotNullExpressionValue(activityResultLauncherRegisterForActivityResult, "registerForActivityResult(...)");
        // Stays null until register has run.
        this.launcher = activityResultLauncherRegisterForActivityResult;
    }
}
