package app.dialog;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * The loggers the SDK writes to. logger hands each call to every one of them.
 */
public final class LoggerRegistry {
    public static final List<Logger> loggers = new CopyOnWriteArrayList<>();
    public static final Logger logger = new CompositeLogger();

    private LoggerRegistry() {
    }
}
