package app.util;

/**
 * The mobile network classes AdSdkHelper.getNetworkType can answer, 2G first. Each value is the
 * class's number: 2, 3, 4, 5 for 2G..5G; the given fallback ends the list.
 */
public final class DegradeChecker {
    private DegradeChecker() {
    }

    public static int[] candidates(int fallback) {
        return new int[]{2, 3, 4, 5, fallback};
    }
}
