package app.dialog;

import android.util.Log;

/**
 * Where the ad SDK's tagged messages go: the Android log.
 */
public final class LogSink {

    public final void info(String tag, String message) {
        Log.i(tag, message);
    }

    public final void error(String tag, String message) {
        Log.e(tag, message);
    }
}
