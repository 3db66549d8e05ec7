/*
 * Adapts AdListener events for screen-bound ads into two caller callbacks, posting each through
 * Activity.runOnUiThread so it runs on the main thread. The type chosen at construction selects a
 * branch in every method: 0 and 1 have their own cases and every other value takes the default.
 * The branches differ in which events fire a callback and in the tag handed to CallbackRunnable,
 * and that tag only changes the label used in its null check. Close events reach only
 * AdListenerDefaults.
 */
package app.ads2;

import android.app.Activity;

import kotlin.jvm.functions.Function0;

public final class ActivityAdCallback implements AdListener {
    /**
     * Branch selector for every method; any value other than 0 or 1 behaves like the default case.
     */
    public final int type;
    public final Activity activity;
    /**
     * Posted to the UI thread after a reward event, whatever the type.
     */
    public final Function0 onAdShow;
    /**
     * Posted to the UI thread after a load event for every type, and after an error only for types
     * other than 0.
     */
    public final Function0 onAdFinished;

    public ActivityAdCallback(int i, Activity activity, Function0 function0, Function0 function02) {
        this.type = i;
        this.activity = activity;
        this.onAdShow = function0;
        this.onAdFinished = function02;
    }

    @Override
    public final void onAdClosed(Ad ad) {
        switch (this.type) {
            case 0:
                AdListenerDefaults.onAdClosed(ad);
                return;
            case 1:
                AdListenerDefaults.onAdClosed(ad);
                return;
            default:
                AdListenerDefaults.onAdClosed(ad);
                return;
        }
    }

    @Override
    public final void onAdLoaded(Ad ad) {
        switch (this.type) {
            case 0:
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(ad, "ad");
                // Type 0 fires onAdFinished as soon as the ad has loaded, not when it closes.
                this.activity.runOnUiThread(new CallbackRunnable(this.onAdFinished, 0));
                return;
            case 1:
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(ad, "ad");
                this.activity.runOnUiThread(new CallbackRunnable(this.onAdFinished, 2));
                return;
            default:
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(ad, "ad");
                this.activity.runOnUiThread(new CallbackRunnable(this.onAdFinished, 7));
                return;
        }
    }

    @Override
    public final void onError(int i, String msg) {
        switch (this.type) {
            case 0:
                // A type-0 error goes only to the defaults, so onAdFinished never runs for a
                // failed type-0 ad.
                AdListenerDefaults.onError(i, msg);
                return;
            case 1:
                AdListenerDefaults.onError(i, msg);
                this.activity.runOnUiThread(new CallbackRunnable(this.onAdFinished, 4));
                return;
            default:
                AdListenerDefaults.onError(i, msg);
                this.activity.runOnUiThread(new CallbackRunnable(this.onAdFinished, 9));
                return;
        }
    }

    @Override
    public final void onReward(Ad ad, int first, int second) {
        switch (this.type) {
            case 0:
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(ad, "ad");
                // Types 0 and 1 pass 0, 0 to the default reward handler instead of the received
                // values; only the default branch forwards first and second.
                AdListenerDefaults.onReward(ad, 0, 0);
                this.activity.runOnUiThread(new CallbackRunnable(this.onAdShow, 1));
                return;
            case 1:
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(ad, "ad");
                AdListenerDefaults.onReward(ad, 0, 0);
                this.activity.runOnUiThread(new CallbackRunnable(this.onAdShow, 3));
                return;
            default:
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(ad, "ad");
                AdListenerDefaults.onReward(ad, first, second);
                this.activity.runOnUiThread(new CallbackRunnable(this.onAdShow, 8));
                return;
        }
    }
}
