/*
 * Builds a preference from an initial value, a change callback and a cache provider. Kind 0 makes
 * a BooleanPreference and every other kind a StringPreference; only the string kind has a
 * constant.
 */
package prefs

import kotlin.jvm.internal.Lambda

class PreferenceFactory(private val kind: Int) :
    Lambda<Any>(3), (Any?, Function1<*, *>, () -> Any?) -> Any {
    override fun invoke(
        value: Any?,
        onValueChanged: Function1<*, *>,
        cacheProvider: () -> Any?
    ): Any {
        // value must match the kind's type; a null or mismatched value fails the cast and throws.
        return when (kind) {
            0 -> BooleanPreference(value as Boolean, onValueChanged, cacheProvider)
            else -> StringPreference(value as String, onValueChanged, cacheProvider)
        }
    }

    companion object {
        @JvmField
        val STRING = PreferenceFactory(1)
    }
}
