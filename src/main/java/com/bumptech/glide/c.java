package com.bumptech.glide;

import app.ads2.Ad;
import app.dialog.AdLogger;

/**
 * Default bodies of {@link app.ads2.AdListener}: close, show and error are only logged.
 */
public final class c {
    public static void v(Ad ad) {
        AdLogger.log("CJAdSdk.AdLoad", "onAdClosed " + ad);
    }

    public static void w(Ad ad, int first, int second) {
        AdLogger.log("CJAdSdk.AdLoad", "onAdShow " + ad + ", " + first + "x" + second);
    }

    public static void x(int code, String message) {
        AdLogger.log("CJAdSdk.AdLoad", "onError code " + code + ", message " + message);
    }
}
