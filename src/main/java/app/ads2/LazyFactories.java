package app.ads2;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * No-argument defaults of AdLoader for shown and finished.
 */
public enum LazyFactories implements Function0<Unit> {
    FEED_AD_FINISHED,
    INTERSTITIAL_AD_SHOWN,
    INTERSTITIAL_AD_FINISHED,
    REWARD_AD_SHOWN,
    REWARD_AD_FINISHED;

    @Override
    public Unit invoke() {
        return Unit.INSTANCE;
    }
}
