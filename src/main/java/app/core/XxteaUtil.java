/*
 * Keeps static tuning values set through configure, together with a block transform that packs
 * bytes into little-endian ints and mixes them with a key.
 */
package app.core;

public abstract class XxteaUtil {
    public static int timeout = 0x3e8;
    public static boolean enabled = false;
    public static int batchSize = 20;
    public static int batchLimit = 10;
    public static int mode = 0;
    public static boolean running = true;

    /**
     * A batch size outside 10 to 100 falls back to 20, and configure only raises batchLimit, to a
     * fifth of the size. A size of 100 sets it to 20, while 30 gives 6 and leaves it at 10.
     */
    public static synchronized void configure(int timeoutVal, int batchSz, int innerVal, boolean isEnabled) {
        timeout = timeoutVal;
        enabled = isEnabled;
        if (batchSz < 10 || batchSz > 100) {
            batchSz = 20;
        }
        batchSize = batchSz;
        if (batchSz / 5 > batchLimit) {
            batchLimit = batchSz / 5;
        }
        mode = innerVal;
    }

    // Pads the data to a multiple of four bytes and runs the XXTEA rounds with the given key.
    public static byte[] decrypt(byte[] src, byte[] key) {
        if (src.length == 0) {
            return src;
        }
        // One to four bytes are always appended, each holding the padding count: 5 bytes get 3
        // bytes of value 3 for a total of 8, and 8 bytes get 4 bytes of value 4 for a total of 12.
        int remainder = src.length % 4;
        int diff = 4 - remainder;
        int paddedLengthInts = (src.length / 4) + 1;
        int paddedLengthBytes = paddedLengthInts * 4;
        byte[] padded = new byte[paddedLengthBytes];
        System.arraycopy(src, 0, padded, 0, src.length);
        int j = src.length;
        while (j < padded.length) {
            padded[j] = (byte) diff;
            j++;
        }
        int[] cipher = toIntArray(padded);
        int[] keyInts = toIntArray(key);
        int n = cipher.length - 1;
        // With a single int, as for inputs of 1 to 3 bytes, no rounds run and the padded bytes
        // come back unchanged.
        if (n > 0) {
            int[] keyWords = keyInts;
            // A key shorter than four ints is zero-extended to four.
            if (keyWords.length < 4) {
                int[] keyCopy = new int[4];
                System.arraycopy(keyWords, 0, keyCopy, 0, keyWords.length);
                keyWords = keyCopy;
            }
            int y;
            int z = cipher[n];
            int sum = 0;
            int DELTA = 0x9e3779b9;
            // The round count falls as the data grows: 3 ints give 52 / 3 + 6 = 23 rounds.
            int q = 52 / cipher.length + 6;
            while (true) {
                int q2 = q - 1;
                if (q <= 0) {
                    break;
                }
                sum += DELTA;
                int e = (sum >>> 2) & 3;
                int p = 0;
                while (p < n) {
                    y = cipher[p + 1];
                    z = ((((z >>> 5) ^ (y << 2)) + ((y >>> 3) ^ (z << 4))) ^ ((sum ^ y) + (keyWords[(p & 3) ^ e] ^ z))) + cipher[p];
                    cipher[p] = z;
                    p++;
                }
                y = cipher[0];
                z = ((((z >>> 5) ^ (y << 2)) + ((y >>> 3) ^ (z << 4))) ^ ((sum ^ y) + (keyWords[(p & 3) ^ e] ^ z))) + cipher[n];
                cipher[n] = z;
                q = q2;
            }
        }
        byte[] origData = new byte[cipher.length << 2];
        int i = 0;
        while (i < origData.length) {
            // Each int is unpacked least significant byte first, matching toIntArray, so the
            // output has the padded length.
            origData[i] = (byte) ((cipher[i >>> 2] >>> ((i & 3) << 3)) & 0xff);
            i++;
        }
        return origData;
    }

    public static int[] toIntArray(byte[] data) {
        int[] i = new int[data.length >>> 2];
        int len = data.length;
        for (int j = 0; j < len; j++) {
            int[] iArr = i;
            // Byte j goes into bits 8 * (j % 4) of int j / 4.
            iArr[j >>> 2] = iArr[j >>> 2] | ((data[j] & 255) << ((3 & j) << 3));
        }
        return i;
    }
}
