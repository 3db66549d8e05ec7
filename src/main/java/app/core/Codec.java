/*
 * Static helpers turn stored text into bytes and back: Base64 with NO_WRAP, so no line breaks are
 * added, and UTF-8 for plain text. decodeText chains the Base64 decode and the UTF-8 read.
 */
package app.core;

import android.util.Base64;

import java.nio.charset.StandardCharsets;

/**
 * Text and Base64 conversions of the stored, encrypted preferences.
 */
public final class Codec {
    private Codec() {
    }

    public static byte[] decodeToBytes(String text) {
        // Null or empty input gives an empty array instead of reaching Base64.decode.
        if (text == null || text.isEmpty()) {
            return new byte[0];
        }
        return Base64.decode(text, Base64.NO_WRAP);
    }

    public static String encodeToString(byte[] bytes) {
        return Base64.encodeToString(bytes, Base64.NO_WRAP);
    }

    public static byte[] encodeToBytes(String text) {
        return text == null ? new byte[0] : text.getBytes(StandardCharsets.UTF_8);
    }

    public static String bytesToString(byte[] bytes) {
        return new String(bytes, StandardCharsets.UTF_8);
    }

    public static String decodeText(String text) {
        return bytesToString(decodeToBytes(text));
    }
}
