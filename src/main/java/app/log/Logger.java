package app.log;

import android.util.Log;

/**
 * Error-level log lines under the tag "Logger".
 */
public final class Logger {
    private Logger() {
    }

    public static void e(String message) {
        Log.e("Logger", message);
    }
}
