/*
 * Forwards error reports to the shared static LogUtil at level 1, and drops them while no logger
 * has been assigned.
 */
package app.core;

public abstract class ErrorLogger {
    public static LogUtil logger;
    public Thread.UncaughtExceptionHandler defaultHandler;
    public boolean enabled;

    public static void logError(String tag, String message, Throwable error) {
        LogUtil logger = ErrorLogger.logger;
        if (logger != null) {
            logger.record(1, tag, message, error);
        }
    }
}
