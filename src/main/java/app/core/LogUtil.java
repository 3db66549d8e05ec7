package app.core;

import android.util.Log;

/**
 * Error log of the map and report code: each entry names the class (tag) and the method in which
 * a throwable was caught, and goes to the Android log.
 */
public class LogUtil {

    /**
     * Writes one entry; level 1 is an error, any other level a warning.
     */
    public void record(int level, String tag, String method, Throwable error) {
        if (level == 1) {
            Log.e(tag, method, error);
        } else {
            Log.w(tag, method, error);
        }
    }

    public static void recordException(String tag, String method, Throwable error) {
        Log.e(tag, method, error);
    }

    public static void logException(String tag, String method, Throwable error) {
        Log.e(tag, method, error);
    }

    public static void reportException(String tag, String method, Throwable error) {
        Log.e(tag, method, error);
    }

    public static void logError(String tag, String method, Throwable error) {
        Log.e(tag, method, error);
    }

    public static void error(String tag, String method, Throwable error) {
        Log.e(tag, method, error);
    }

    public static void logWarning(String tag, String method, Throwable error) {
        Log.w(tag, method, error);
    }
}
