package app.dialog3;

import com.bumptech.glide.d;
import com.tencent.mmkv.MMKV;

import ext.LazyExt;
import lang.SynchronizedLazy;

public abstract class MmkvStore {
    /**
     * The MMKV instance is created on first use and shared afterwards.
     */
    public static final SynchronizedLazy mmkv = LazyExt.lazy(VipSingletonAction.MMKV_PROVIDER);

    // Reads a value of the default value's type; unsupported types give null.
    public static Object get(Object defaultValue, String key) {
        // The default's runtime type picks the reader, e.g. get(0L, key) returns a Long; a Double
        // or any other type returns null without reading.
        d.l(defaultValue, "defaultValue");
        return defaultValue instanceof String ? getMmkv().g(key, (String) defaultValue)
                : defaultValue instanceof Integer ? Integer.valueOf(getMmkv().d(((Number) defaultValue).intValue(), key))
                : defaultValue instanceof Boolean ? Boolean.valueOf(getMmkv().b(key, ((Boolean) defaultValue).booleanValue()))
                : defaultValue instanceof Long ? Long.valueOf(getMmkv().e(((Number) defaultValue).longValue(), key)) : null;
    }

    public static MMKV getMmkv() {
        return (MMKV) mmkv.getValue();
    }

    /**
     * Values of any other type are ignored and nothing is stored.
     */
    public static void put(Object value, String key) {
        d.l(value, "value");
        if (value instanceof String) {
            getMmkv().l(key, (String) value);
        } else if (value instanceof Integer) {
            getMmkv().i(((Number) value).intValue(), key);
        } else if (value instanceof Boolean) {
            getMmkv().m(key, (Boolean) value);
        } else if (value instanceof Long) {
            getMmkv().j(((Number) value).longValue(), key);
        }
    }
}
