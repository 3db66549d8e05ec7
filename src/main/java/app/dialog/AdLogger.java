/*
 * Static entry points of the ad SDK's logging: log, d and functionPrintLogSink write debug lines
 * directly, the info and error variants go through the shared LogSink, and e logs a throwable.
 */
package app.dialog;

import android.util.Log;

/**
 * The ad SDK's log, written to the Android log under the caller's tag. sink and logSink are the
 * same sink.
 */
public final class AdLogger {
    public static final LogSink sink = new LogSink();
    public static final LogSink logSink = sink;

    private AdLogger() {
    }

    public static void log(String tag, String message) {
        Log.d(tag, message);
    }

    public static void d(String tag, String message) {
        Log.d(tag, message);
    }

    public static void info(String tag, String message) {
        // Goes through LogSink, so this lands at info level, unlike log and d, which write at
        // debug level.
        sink.info(tag, message);
    }

    public static void logInfo(String tag, String message) {
        sink.info(tag, message);
    }

    public static void error(String tag, String message) {
        sink.error(tag, message);
    }

    public static void logError(String tag, String message) {
        sink.error(tag, message);
    }

    public static void e(String tag, Throwable t) {
        // t must not be null, since its message is read before logging.
        Log.e(tag, t.getMessage(), t);
    }

    public static void functionPrintLogSink(String tag, String message) {
        Log.d(tag, message);
    }
}
