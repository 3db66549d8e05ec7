/*
 * Static helpers: date and time formatters with Chinese date patterns, a process wait limited to
 * 3000 units of the caller's TimeUnit, and thin wrappers over platform calls for foreground
 * services, WebView settings and BitmapFactory options.
 */
package app.ui.actions;

import android.content.Context;
import android.content.Intent;
import android.graphics.BitmapFactory;
import android.webkit.WebSettings;

import java.time.format.DateTimeFormatter;
import java.util.Locale;
import java.util.concurrent.TimeUnit;

public abstract class SystemUtils {
    public static DateTimeFormatter yearMonthDayWeekFormatter(Locale locale) {
        // Month and day are not zero-padded, and E gives the locale's short weekday text.
        return DateTimeFormatter.ofPattern("yyyy年M月d日 E", locale);
    }

    public static DateTimeFormatter monthDayWeekFormatter(Locale locale) {
        // EEE also prints the short weekday form, so this differs from the formatter above only in
        // leaving out the year.
        return DateTimeFormatter.ofPattern("M月d日 EEE", locale);
    }

    public static DateTimeFormatter monthDayFormatter(Locale locale) {
        return DateTimeFormatter.ofPattern("M月d日", locale);
    }

    public static DateTimeFormatter timeFormatter() {
        // HH is the zero-padded 24-hour clock, and no locale is passed, so the default applies.
        return DateTimeFormatter.ofPattern("HH:mm");
    }

    // 不经声明地重新抛出受检异常
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable x) throws T {throw (T) x;}

    public static void waitForProcess(Process process, TimeUnit timeUnit) {
        try {
            // The boolean telling whether the process exited in time is not returned, so callers
            // cannot tell a timeout from an exit.
            process.waitFor(3000, timeUnit);
        } catch (Throwable x$0) {
            // rethrow returns RuntimeException in its signature, which lets this be written as a
            // throw while the caught exception, such as InterruptedException, goes out unchanged.
            throw rethrow(x$0);
        }
    }

    public static void startForegroundService(Context context, Intent intent) {
        // Needs API 26 or later, and the started service has to call startForeground soon after it
        // starts.
        context.startForegroundService(intent);
    }

    public static void disableSafeBrowsing(WebSettings settings) {
        settings.setSafeBrowsingEnabled(false);
    }

    public static void clearOutConfig(BitmapFactory.Options options) {
        options.outConfig = null;
    }

    public static void clearOutColorSpace(BitmapFactory.Options options) {
        options.outColorSpace = null;
    }

    public static void clearPreferredColorSpace(BitmapFactory.Options options) {
        // A null preference lets the decoder choose the color space.
        options.inPreferredColorSpace = null;
    }
}
