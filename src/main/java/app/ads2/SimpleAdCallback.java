/*
 * AdListener that forwards only load and reward events to two no-argument lambdas, dropping the ad
 * and the reward numbers; close and error events go to AdListenerDefaults.
 */
package app.ads2;

import kotlin.jvm.functions.Function0;

public final class SimpleAdCallback implements AdListener {
    public final Function0 rewardAction;
    public final Function0 loadedAction;

    public SimpleAdCallback(Function0 rewardAction, Function0 loadedAction) {
        this.rewardAction = rewardAction;
        this.loadedAction = loadedAction;
    }

    @Override
    public final void onAdClosed(Ad ad) {
        AdListenerDefaults.onAdClosed(ad);
    }

    @Override
    public final void onAdLoaded(Ad ad) {
        // The null check runs first, so a null ad never triggers loadedAction.
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(ad, "ad");
        this.loadedAction.invoke();
    }

    @Override
    public final void onError(int i, String msg) {
        AdListenerDefaults.onError(i, msg);
    }

    @Override
    public final void onReward(Ad ad, int first, int second) {
        // The reward amounts first and second are not passed on.
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(ad, "ad");
        this.rewardAction.invoke();
    }
}
