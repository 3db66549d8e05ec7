package prefs

import kotlin.properties.ReadWriteProperty
import kotlin.reflect.KProperty

/*
 * Property delegates over a [CacheStore]. The key is the property name; the store is asked for on
 * every access, so a lazily created store is only built on first use.
 */

/** A stored value with a fixed default; [onChange] runs after every write with the written value. */
class StorePref<T>(
    private val defaultValue: T,
    private val read: CacheStore.(String, T) -> T,
    private val write: CacheStore.(String, T) -> Unit,
    private val onChange: ((T) -> Unit)?,
    private val store: () -> CacheStore
) : ReadWriteProperty<Any?, T> {

    override fun getValue(thisRef: Any?, property: KProperty<*>): T = store().read(property.name, defaultValue)

    override fun setValue(thisRef: Any?, property: KProperty<*>, value: T) {
        store().write(property.name, value)
        onChange?.invoke(value)
    }
}

open class BoolPref(
    private val defaultValue: Boolean,
    private val store: () -> CacheStore
) : ReadWriteProperty<Any?, Boolean> {

    override fun getValue(thisRef: Any?, property: KProperty<*>): Boolean =
        store().getBoolean(property.name, defaultValue)

    override fun setValue(thisRef: Any?, property: KProperty<*>, value: Boolean) {
        store().putBoolean(property.name, value)
    }
}

/** A [BoolPref] that reports each written value to [onChange] after storing it. */
class TrackedBoolPref(
    defaultValue: Boolean,
    private val onChange: (Boolean) -> Unit,
    store: () -> CacheStore
) : BoolPref(defaultValue, store) {

    override fun setValue(thisRef: Any?, property: KProperty<*>, value: Boolean) {
        super.setValue(thisRef, property, value)
        onChange(value)
    }
}

fun boolPref(store: () -> CacheStore): ReadWriteProperty<Any?, Boolean> = BoolPref(false, store)

fun intPref(store: () -> CacheStore): ReadWriteProperty<Any?, Int> =
    StorePref(0, CacheStore::getInt, CacheStore::putInt, null, store)

fun longPref(store: () -> CacheStore): ReadWriteProperty<Any?, Long> =
    StorePref(0L, CacheStore::getLong, CacheStore::putLong, null, store)

fun stringPref(store: () -> CacheStore): ReadWriteProperty<Any?, String> =
    StorePref("", { key, def -> getString(key, def) ?: def }, CacheStore::putString, null, store)

/** Reads null while nothing is stored; writing null removes the value. */
fun nullableStringPref(store: () -> CacheStore): ReadWriteProperty<Any?, String?> =
    StorePref(null, CacheStore::getString, CacheStore::putString, null, store)

fun observableStringPref(
    defaultValue: String,
    onChange: (String) -> Unit,
    store: () -> CacheStore
): ReadWriteProperty<Any?, String> =
    StorePref(defaultValue, { key, def -> getString(key, def) ?: def }, CacheStore::putString, onChange, store)
