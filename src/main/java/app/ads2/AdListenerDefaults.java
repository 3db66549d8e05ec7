package app.ads2;

import app.dialog.AdLogger;

/**
 * Default bodies of {@link app.ads2.AdListener}: close, show and error are only logged.
 */
public final class AdListenerDefaults {
    public static void onAdClosed(Ad ad) {
        AdLogger.log("CJAdSdk.AdLoad", "onAdClosed " + ad);
    }

    public static void onReward(Ad ad, int first, int second) {
        AdLogger.log("CJAdSdk.AdLoad", "onAdShow " + ad + ", " + first + "x" + second);
    }

    public static void onError(int code, String message) {
        AdLogger.log("CJAdSdk.AdLoad", "onError code " + code + ", message " + message);
    }
}
