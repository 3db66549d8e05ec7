package prefs

import com.tencent.mmkv.MMKV

/**
 * One named group of cached values. All groups share the default MMKV file; the group name is put
 * in front of every key, so two groups never see each other's values. MMKV must be initialized
 * before the first read or write.
 */
class CacheStore(val name: String) {

    private val mmkv: MMKV
        get() = MMKV.defaultMMKV()

    private fun keyOf(key: String) = "$name.$key"

    fun getString(key: String, defaultValue: String?): String? = mmkv.decodeString(keyOf(key), defaultValue)

    fun putString(key: String, value: String?) {
        mmkv.encode(keyOf(key), value)
    }

    fun getInt(key: String, defaultValue: Int): Int = mmkv.decodeInt(keyOf(key), defaultValue)

    fun putInt(key: String, value: Int) {
        mmkv.encode(keyOf(key), value)
    }

    fun getLong(key: String, defaultValue: Long): Long = mmkv.decodeLong(keyOf(key), defaultValue)

    fun putLong(key: String, value: Long) {
        mmkv.encode(keyOf(key), value)
    }

    fun getBoolean(key: String, defaultValue: Boolean): Boolean = mmkv.decodeBool(keyOf(key), defaultValue)

    fun putBoolean(key: String, value: Boolean) {
        mmkv.encode(keyOf(key), value)
    }
}
