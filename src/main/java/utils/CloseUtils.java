package utils;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

public final class CloseUtils {
    private CloseUtils() {
    }

    /** Formats a timestamp in milliseconds with the given pattern, in the default time zone. */
    public static String formatDate(long timestamp, String pattern) {
        return new SimpleDateFormat(pattern, Locale.getDefault()).format(new Date(timestamp));
    }
}
