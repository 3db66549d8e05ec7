/*
 * Turns progress and completion events into a call to a success lambda or a failure lambda; ad
 * close, error and reward events only pass to AdListenerDefaults.
 */
package app.ads2;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class AdStateCallback implements AdProgressListener {
    public final Function0 successAction;
    public final Function1 failureAction;

    public AdStateCallback(Function0 function0, Function1 function1) {
        this.successAction = function0;
        this.failureAction = function1;
    }

    @Override
    public final void onAdClosed(Ad ad) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(ad, "ad");
        AdListenerDefaults.onAdClosed(ad);
    }

    @Override
    public final void onAdLoaded(Ad ad) {
        // A load does nothing beyond the null check.
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(ad, "ad");
    }

    @Override
    public final void onComplete() {
        // Completion and a progress of 200 both call successAction, so it runs twice if both
        // arrive.
        this.successAction.invoke();
    }

    @Override
    public final void onError(int i, String msg) {
        AdListenerDefaults.onError(i, msg);
    }

    @Override
    public final void onProgress(int i) {
        // Only code 200 counts as success; any other value, say 0, is boxed and passed to
        // failureAction.
        if (i == 200) {
            this.successAction.invoke();
        } else {
            this.failureAction.invoke(Integer.valueOf(i));
        }
    }

    @Override
    public final void onReward(Ad ad, int first, int second) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(ad, "ad");
        AdListenerDefaults.onReward(ad, first, second);
    }
}
