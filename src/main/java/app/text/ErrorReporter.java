package app.text;

import android.util.Base64;

import java.nio.charset.StandardCharsets;

public final class ErrorReporter {
    private ErrorReporter() {
    }

    public static boolean isBlank(String s) {
        return s == null || s.trim().isEmpty();
    }

    public static boolean isNotBlank(String s) {
        return !isBlank(s);
    }

    /**
     * A log as sent to the bug-track service: UTF-8, Base64 without line breaks.
     */
    public static String encode(String s) {
        return Base64.encodeToString(s.getBytes(StandardCharsets.UTF_8), Base64.NO_WRAP);
    }
}
