package app.ads2;

import kotlin.Lazy;
import kotlin.LazyKt;

/**
 * The gates every AdLoader request passes: SDK init, VIP, and which path (SDK or the app's own ads)
 * serves it.
 */
public final class InterstitialAdLoader {
    /**
     * True while the user has VIP; every load then ends at once.
     */
    public static boolean isVip;
    public static final Lazy scopeLazy = LazyKt.lazy(AddApplicationLoader.INSTANCE);

    private InterstitialAdLoader() {
    }

    public static boolean isInitDone() {
        return AdSdkManager.isInitDone();
    }

    public static boolean isBlack() {
        return AdSdkManager.isBlackList();
    }

    /**
     * True when the SDK serves ads; a blacklisted device gets the app's own ads instead.
     */
    public static boolean isBlackMode() {
        return !AdSdkManager.isBlackList();
    }
}
