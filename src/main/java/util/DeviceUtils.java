package util;

import android.util.Base64;
import android.util.Log;

import java.nio.charset.StandardCharsets;

import javax.crypto.Cipher;
import javax.crypto.spec.SecretKeySpec;

public final class DeviceUtils {
    private static final String TAG = "DeviceUtils";

    private DeviceUtils() {
    }

    /**
     * Decrypts a Base64 AES/ECB/PKCS5Padding body with the first 16 bytes of the key (zero-padded).
     * Returns "" when the body is not such a ciphertext, so the caller keeps the raw text.
     */
    public static String decode(String body, String key) {
        if (body == null || key == null || key.isEmpty()) {
            return "";
        }
        try {
            byte[] k = new byte[16];
            byte[] in = key.getBytes(StandardCharsets.UTF_8);
            System.arraycopy(in, 0, k, 0, Math.min(in.length, 16));
            Cipher cipher = Cipher.getInstance("AES/ECB/PKCS5Padding");
            cipher.init(Cipher.DECRYPT_MODE, new SecretKeySpec(k, "AES"));
            return new String(cipher.doFinal(Base64.decode(body.trim(), Base64.DEFAULT)), StandardCharsets.UTF_8);
        } catch (Exception e) {
            return "";
        }
    }

    public static void logException(Throwable e) {
        Log.e(TAG, "exception", e);
    }

    public static void logError(Throwable e) {
        Log.e(TAG, "error", e);
    }
}
