package app.ads2;

import kotlin.Unit;
import kotlin.jvm.functions.Function3;

/**
 * Default onAdShown of AdLoader.loadFeedAd: (ad, width, height) is ignored.
 */
public final class AddApplicationLoadTask implements Function3<Object, Object, Object, Unit> {
    public static final AddApplicationLoadTask FEED_AD_SHOWN = new AddApplicationLoadTask();

    @Override
    public Unit invoke(Object ad, Object width, Object height) {
        return Unit.INSTANCE;
    }
}
