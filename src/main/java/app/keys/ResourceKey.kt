/*
 * Wraps a d value as a Key whose identity is the full name TypeNames builds for it; equality and
 * hashing use only that string, and only exact ResourceKey instances can compare equal.
 */
package app.keys

import kotlin.jvm.internal.d
import naming.TypeNames
import com.google.gson.reflect.TypeToken

class ResourceKey(type: d) : Key {

    val type: d = type

    override val value: String = TypeNames.fullName(type)

    override fun equals(other: Any?): Boolean {
        if (this === other)
            return true
        if (other == null || other.javaClass != ResourceKey::class.java)
            return false

        val noLabel = other as ResourceKey
        return value == noLabel.value
    }

    override fun hashCode(): Int {
        return value.hashCode()
    }

    override fun toString() = "q:'$value'"

}
