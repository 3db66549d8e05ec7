// Stand-in for a level-based logger interface (renamed package logging): not served by any registry; only the members this app calls.
package logging;

import java.util.logging.Level;

public interface LevelLogger {
    String getName();

    boolean isEnabled();

    void log(Level level, String message);

    void logThrowable(Level level, String message, Throwable throwable);
}
