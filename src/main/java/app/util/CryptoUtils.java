package app.util;

import android.util.Base64;

import java.nio.charset.StandardCharsets;

import javax.crypto.Cipher;
import javax.crypto.spec.SecretKeySpec;

/**
 * Encrypts request field values: AES/ECB/PKCS5Padding with the first 16 bytes of the key
 * (zero-padded), Base64 without line breaks.
 */
public final class CryptoUtils {
    private CryptoUtils() {
    }

    /** Without a key the value goes out as it is. */
    public static String encrypt(String value, String key) {
        if (value == null || key == null || key.isEmpty()) {
            return value;
        }
        try {
            Cipher cipher = Cipher.getInstance("AES/ECB/PKCS5Padding");
            cipher.init(Cipher.ENCRYPT_MODE, new SecretKeySpec(aesKey(key), "AES"));
            return Base64.encodeToString(cipher.doFinal(value.getBytes(StandardCharsets.UTF_8)), Base64.NO_WRAP);
        } catch (Exception e) {
            throw new IllegalStateException("encrypt failed", e);
        }
    }

    static byte[] aesKey(String key) {
        byte[] out = new byte[16];
        byte[] in = key.getBytes(StandardCharsets.UTF_8);
        System.arraycopy(in, 0, out, 0, Math.min(in.length, 16));
        return out;
    }
}
