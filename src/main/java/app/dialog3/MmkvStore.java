/*
 * Typed key-value access over a single MMKV instance created on first use. The runtime class of
 * the value, or of the default, picks the matching MMKV encode or decode call.
 */
package app.dialog3;

import kotlin.jvm.internal.Intrinsics;
import com.tencent.mmkv.MMKV;

import kotlin.LazyKt;
import kotlin.Lazy;

public abstract class MmkvStore {
    public static final Lazy mmkv = LazyKt.lazy(VipSingletonAction.MMKV_PROVIDER);

    // Reads a value of the default value's type; unsupported types give null.
    public static Object get(Object defaultValue, String key) {
        Intrinsics.checkNotNullParameter(defaultValue, "defaultValue");
        // For example, get(0, "count") uses decodeInt and returns the stored int boxed, or 0 if
        // the key is absent.
        return defaultValue instanceof String ? getMmkv().decodeString(key, (String) defaultValue)
                : defaultValue instanceof Integer ? Integer.valueOf(getMmkv().decodeInt(key, ((Number) defaultValue).intValue()))
                : defaultValue instanceof Boolean ? Boolean.valueOf(getMmkv().decodeBool(key, ((Boolean) defaultValue).booleanValue()))
                : defaultValue instanceof Long ? Long.valueOf(getMmkv().decodeLong(key, ((Number) defaultValue).longValue())) : null;
    }

    /**
     * Each call goes through the same lazily created instance.
     */
    public static MMKV getMmkv() {
        return (MMKV) mmkv.getValue();
    }

    /**
     * The argument order is value then key. Types other than String, Integer, Boolean and Long are
     * ignored without any error.
     */
    public static void put(Object value, String key) {
        Intrinsics.checkNotNullParameter(value, "value");
        if (value instanceof String) {
            getMmkv().encode(key, (String) value);
        } else if (value instanceof Integer) {
            getMmkv().encode(key, ((Number) value).intValue());
        } else if (value instanceof Boolean) {
            getMmkv().encode(key, (Boolean) value);
        } else if (value instanceof Long) {
            getMmkv().encode(key, ((Number) value).longValue());
        }
    }
}
