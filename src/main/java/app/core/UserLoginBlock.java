package app.core;

import java.security.MessageDigest;
import java.util.Arrays;

import javax.crypto.Cipher;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;

/**
 * AES/CBC of the stored preferences. The key and the IV are the first 16 bytes of the SHA-256 of
 * the given key and IV bytes, so any lengths may be passed.
 */
public final class UserLoginBlock {
    private UserLoginBlock() {
    }

    public static byte[] encrypt(byte[] key, byte[] data, byte[] iv) throws Exception {
        return run(Cipher.ENCRYPT_MODE, key, data, iv);
    }

    public static byte[] decrypt(byte[] key, byte[] data, byte[] iv) throws Exception {
        return run(Cipher.DECRYPT_MODE, key, data, iv);
    }

    private static byte[] run(int mode, byte[] key, byte[] data, byte[] iv) throws Exception {
        Cipher cipher = Cipher.getInstance("AES/CBC/PKCS5Padding");
        cipher.init(mode, new SecretKeySpec(digest16(key), "AES"), new IvParameterSpec(digest16(iv)));
        return cipher.doFinal(data);
    }

    private static byte[] digest16(byte[] bytes) throws Exception {
        return Arrays.copyOf(MessageDigest.getInstance("SHA-256").digest(bytes), 16);
    }
}
