/*
 * Sends each logging call to every logger in LoggerRegistry.loggers, in that collection's
 * iteration order, so one call reaches every registered sink. The composite writes nothing itself:
 * its low-level log entry point is refused, and setTag writes one tag into each registered
 * logger's localTag.
 */
package app.dialog;

import java.util.Arrays;

import kotlin.jvm.internal.Intrinsics;

public final class CompositeLogger extends Logger {

    @Override
    public final void debug(String str, Object... objArr) {
        Intrinsics.checkNotNullParameter(objArr, "args");
        for (Logger logger : LoggerRegistry.loggers) {
            // Each logger gets its own copy of the argument array, so one logger changing it
            // cannot alter what later loggers receive.
            logger.debug(str, Arrays.copyOf(objArr, objArr.length));
        }
    }

    @Override
    public final void error(Exception exc, String str, Object... objArr) {
        Intrinsics.checkNotNullParameter(objArr, "args");
        for (Logger logger : LoggerRegistry.loggers) {
            logger.error(exc, str, Arrays.copyOf(objArr, objArr.length));
        }
    }

    @Override
    public final void info(String str, Object... objArr) {
        Intrinsics.checkNotNullParameter(objArr, "args");
        for (Logger logger : LoggerRegistry.loggers) {
            logger.info(str, Arrays.copyOf(objArr, objArr.length));
        }
    }

    @Override
    public final void exception(Throwable th) {
        for (Logger logger : LoggerRegistry.loggers) {
            logger.exception(th);
        }
    }

    @Override
    public final void log(int priority, String tag, String message) {
        Intrinsics.checkNotNullParameter(message, "message");
        // A direct log call on the composite throws AssertionError once the message passes its
        // null check; output comes only from the fan-out methods.
        throw new AssertionError();
    }

    public final void setTag(String str) {
        Intrinsics.checkNotNullParameter(str, "tag");
        for (Logger logger : LoggerRegistry.loggers) {
            logger.localTag.set(str);
        }
    }
}
