package app.core;

import android.text.TextUtils;

import java.util.concurrent.ConcurrentHashMap;

/**
 * Process-wide static String cache. Every failure inside get and put is swallowed.
 */
public abstract class KeyValueCache {

    public static final Integer VALUE_ONE = 1;
    public static final Integer VALUE_TWO = 2;
    public static final Integer VALUE_THREE = 3;
    public static final Integer VALUE_FOUR = 4;
    public static final Integer VALUE_FIVE = 5;

    public static boolean enabled = false;
    public static boolean initialized = false;
    public static byte[] cachedBytes = null;

    /**
     * Raw map with initial capacity 8. Both accessors lock on the map object itself.
     */
    public static volatile ConcurrentHashMap cache = new ConcurrentHashMap(8);

    /**
     * Retrieves a String value from the cache by key.
     *
     * @param key The key to look up.
     * @return The cached value, or an empty string if not found or on any error.
     */
    public static String get(String key) {
        // A missing key, a non-String value or any error yields "", never null.
        String result = "";
        try {
            synchronized (cache) {
                if (cache != null && cache.containsKey(key)) {
                    Object cachedValue = cache.get(key);
                    result = (String) cachedValue;
                }
            }
        } catch (Throwable t) {
        }
        return result;
    }

    /**
     * Puts a String key-value pair into the cache if both key and value are non-empty.
     *
     * @param key   The key to store.
     * @param value The value to store.
     */
    public static void put(String key, String value) {
        try {
            if (!TextUtils.isEmpty(key) && !TextUtils.isEmpty(value)) {
                synchronized (cache) {
                    if (cache == null) {
                        cache = new ConcurrentHashMap(8);
                    }
                    // The first writer wins: an existing key is never overwritten. Null or empty
                    // keys and values were already ignored above.
                    if (!cache.containsKey(key)) {
                        cache.put(key, value);
                    }
                }
            }
        } catch (Throwable t) {
        }
    }
}
