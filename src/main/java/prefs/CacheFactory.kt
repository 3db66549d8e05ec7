/*
 * Maps a kind to a property delegate built around a given cache provider. This lets one instance
 * stand wherever a function from provider to delegate is expected. The companion constants fix the
 * kinds; kind 1 has no constant.
 */
package prefs

import delegates.PropertyDelegate
import kotlin.jvm.internal.Lambda

class CacheFactory(private val kind: Int) : Lambda<Any>(1), (() -> Any?) -> Any {
    fun create(cacheProvider: () -> Any?): PropertyDelegate<*> {
        // For example, VALUE_SECOND has kind 4 and yields ValuePreference(provider, 2). Kind 5 and
        // any kind above 5 or below 0 fall to ValuePreference with 3.
        return when (kind) {
            0 -> FlagPreference(false, cacheProvider)
            1 -> ValuePreference(cacheProvider, 0)
            2 -> ProvidedPreference(cacheProvider, 0)
            3 -> ValuePreference(cacheProvider, 1)
            4 -> ValuePreference(cacheProvider, 2)
            else -> ValuePreference(cacheProvider, 3)
        }
    }

    override fun invoke(cacheProvider: () -> Any?): Any {
        return create(cacheProvider)
    }

    companion object {
        @JvmField
        val FLAG = CacheFactory(0)

        @JvmField
        val PROVIDED = CacheFactory(2)

        @JvmField
        val VALUE_FIRST = CacheFactory(3)

        @JvmField
        val VALUE_SECOND = CacheFactory(4)

        @JvmField
        val VALUE_THIRD = CacheFactory(5)
    }
}
