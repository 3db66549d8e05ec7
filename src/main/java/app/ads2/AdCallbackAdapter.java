/*
 * Bridges AdListener events to caller lambdas and then to an ActivityAdHelper. A load runs
 * loadedAction and then helper.onLoaded. A reward runs rewardAction with the ad and both reward
 * integers and then helper.onRewarded. Close and error events go only to AdListenerDefaults. The
 * type field selects a switch case in each method, but all three cases of every method execute the
 * same statements, so any int gives the same behaviour.
 */
package app.ads2;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function3;

public final class AdCallbackAdapter implements AdListener {
    /**
     * Stored from the last constructor argument; the identical switch cases make its value
     * irrelevant to behaviour.
     */
    public final int type;
    public final Function3 rewardAction;
    public final Function0 loadedAction;
    public final ActivityAdHelper helper;

    /**
     * Argument order differs from field order: rewardAction, helper, loadedAction, then type.
     */
    public AdCallbackAdapter(Function3 function3, ActivityAdHelper activityAdHelper, Function0 function0, int i) {
        this.type = i;
        this.rewardAction = function3;
        this.helper = activityAdHelper;
        this.loadedAction = function0;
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
            case 0: {
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(ad, "ad");
                // The helper is notified only after the lambda returns; an exception thrown by
                // loadedAction skips helper.onLoaded.
                Function0 action = this.loadedAction;
                action.invoke();
                this.helper.onLoaded(ad);
                return;
            }
            case 1: {
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(ad, "ad");
                Function0 action = this.loadedAction;
                action.invoke();
                this.helper.onLoaded(ad);
                return;
            }
            default: {
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(ad, "ad");
                Function0 action = this.loadedAction;
                action.invoke();
                this.helper.onLoaded(ad);
                return;
            }
        }
    }

    @Override
    public final void onError(int i, String msg) {
        switch (this.type) {
            case 0:
                // Errors reach neither the lambdas nor the helper.
                AdListenerDefaults.onError(i, msg);
                return;
            case 1:
                AdListenerDefaults.onError(i, msg);
                return;
            default:
                AdListenerDefaults.onError(i, msg);
                return;
        }
    }

    @Override
    public final void onReward(Ad ad, int first, int second) {
        switch (this.type) {
            case 0:
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(ad, "ad");
                // The ints are boxed because Function3 takes Object arguments; the helper hears of
                // the reward only after the action returns normally.
                this.rewardAction.invoke(ad, Integer.valueOf(first), Integer.valueOf(second));
                this.helper.onRewarded(ad);
                return;
            case 1:
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(ad, "ad");
                this.rewardAction.invoke(ad, Integer.valueOf(first), Integer.valueOf(second));
                this.helper.onRewarded(ad);
                return;
            default:
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(ad, "ad");
                this.rewardAction.invoke(ad, Integer.valueOf(first), Integer.valueOf(second));
                this.helper.onRewarded(ad);
                return;
        }
    }
}
