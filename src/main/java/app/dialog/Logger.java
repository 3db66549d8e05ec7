package app.dialog;

import android.util.Log;

/**
 * One log output. A tag set with tag() applies to the next entry of the calling thread only;
 * subclasses write the finished entry in log().
 */
public abstract class Logger {
    public final ThreadLocal<String> localTag = new ThreadLocal<>();

    public void setTag(String tag) {
        localTag.set(tag);
    }

    public Logger tag(String tag) {
        setTag(tag);
        return this;
    }

    public void debug(String message, Object... args) {
        prepareLog(Log.DEBUG, null, message, args);
    }

    public void info(String message, Object... args) {
        prepareLog(Log.INFO, null, message, args);
    }

    public void error(Exception exc, String message, Object... args) {
        prepareLog(Log.ERROR, exc, message, args);
    }

    public void e(Throwable t, String message, Object... args) {
        error(t instanceof Exception ? (Exception) t : new Exception(t), message, args);
    }

    public void error(Throwable t) {
        exception(t);
    }

    public void exception(Throwable t) {
        prepareLog(Log.ERROR, t, null);
    }

    public abstract void log(int priority, String tag, String message);

    /**
     * Formats the message with its args, appends the stack trace of t, and takes the thread's tag.
     */
    private void prepareLog(int priority, Throwable t, String message, Object... args) {
        String tag = localTag.get();
        if (tag != null) {
            localTag.remove();
        }
        if (message == null || message.isEmpty()) {
            if (t == null) {
                return;
            }
            message = Log.getStackTraceString(t);
        } else {
            if (args != null && args.length > 0) {
                message = String.format(message, args);
            }
            if (t != null) {
                message = message + "\n" + Log.getStackTraceString(t);
            }
        }
        log(priority, tag, message);
    }
}
