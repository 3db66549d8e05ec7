package app.ads;

import app.ads2.AdPreloadCallback;

/**
 * The callback of the reward video now on screen (LocalRewardActivity reports to it).
 */
public final class AdHolder {
    public static AdPreloadCallback callback;

    private AdHolder() {
    }
}
