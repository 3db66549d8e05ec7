// Stand-in for the conversion-tracking SDK (convert.BDConvert): not served by any registry; only the members this app calls.
package convert;

import android.content.Context;

import settings.ConvertConfig;

/**
 * Holds the config and the time of init. Nothing is sent anywhere: activate and reportLaunch report
 * nothing.
 */
public final class BDConvert {
    public static ConvertConfig config = new ConvertConfig();
    /** -1 until the SDK is initialised. */
    public static long initTime = -1L;

    private BDConvert() {
    }

    public static void activate(Context context) {
    }

    /** The SDK's launch event ("BDConvertLaunch"); reports nothing here. */
    public static void reportLaunch(Context context) {
    }
}
