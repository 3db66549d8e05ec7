package cache

import app.dialog3.MmkvStore

/** Cached strings, kept in MMKV with the app's other stored values (MmkvStore). */
object CacheUtil {

    /** The string cached under key, or defaultValue when there is none. */
    @JvmStatic
    fun get(defaultValue: String, key: String): Any = MmkvStore.get(defaultValue, key) ?: defaultValue
}
