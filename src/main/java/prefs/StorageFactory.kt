/*
 * Creates a fresh backing store on each call: kind 0 wraps the default MMKV instance in
 * KsNativeLoader, and any other kind builds a FallbackStore.
 */
package prefs

import com.tencent.mmkv.MMKV
import kotlin.jvm.internal.Lambda

class StorageFactory(private val kind: Int) : Lambda<Any>(0), () -> Any {
    override fun invoke(): Any {
        return when (kind) {
            // MMKV must already be initialized, or defaultMMKV throws.
            0 -> KsNativeLoader(MMKV.defaultMMKV())
            else -> FallbackStore()
        }
    }

    companion object {
        @JvmField
        val MMKV_STORE = StorageFactory(0)

        @JvmField
        val FALLBACK_STORE = StorageFactory(1)
    }
}
