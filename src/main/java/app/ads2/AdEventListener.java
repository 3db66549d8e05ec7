/*
 * Routes ad callbacks to three caller-supplied Kotlin callbacks, posting each through the
 * activity's runOnUiThread so they run on the main thread. onReward posts onLoadSuccess,
 * onComplete posts onLoadFailed, and onProgress chooses between onLoadFailed and onRewardEarned by
 * the progress value. onError and onAdClosed hand off to AdListenerDefaults, and onAdLoaded only
 * checks that its argument is non-null.
 */
package app.ads2;

import android.app.Activity;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class AdEventListener implements AdPreloadCallback {
    public final Function0 onLoadSuccess;
    public final Function0 onLoadFailed;
    public final Function1 onRewardEarned;
    public final Activity activity;

    public AdEventListener(Activity activity,
                           Function0 onLoadSuccess,
                           Function0 onLoadFailed,
                           Function1 handler) {
        this.activity = activity;
        this.onLoadSuccess = onLoadSuccess;
        this.onLoadFailed = onLoadFailed;
        this.onRewardEarned = handler;
    }

    @Override
    public final void onError(int code, String msg) {
        AdListenerDefaults.onError(code, msg);
    }

    @Override
    public final void onProgress(int progress) {
        // Progress 200 goes to onLoadFailed with no argument; any other value, say 40, is passed
        // as 40 to onRewardEarned.
        activity.runOnUiThread(() -> { if (progress == 200) onLoadFailed.invoke(); else onRewardEarned.invoke(progress); });
    }

    @Override
    public final void onAdLoaded(Ad ad) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(ad, "ad");
    }

    @Override
    public final void onReward(Ad ad, int target, int amount) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(ad, "ad");
        activity.runOnUiThread(new CallbackRunnable(onLoadSuccess, 6));

    }

    @Override
    public final void onAdClosed(Ad ad) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(ad, "ad");
        AdListenerDefaults.onAdClosed(ad);
    }

    @Override
    public final void onComplete() {
        activity.runOnUiThread(new CallbackRunnable(onLoadFailed, 5));
    }
}
