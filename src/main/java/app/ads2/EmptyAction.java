package app.ads2;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * One-argument defaults of AdLoader: the loaded ad or the invalid code is ignored.
 */
public enum EmptyAction implements Function1<Object, Unit> {
    FEED_AD_LOADED,
    INTERSTITIAL_AD_LOADED,
    REWARD_INVALID;

    @Override
    public Unit invoke(Object value) {
        return Unit.INSTANCE;
    }
}
