package cache

import android.content.Context
import org.koin.core.context.GlobalContext

/** Cached strings in the app's "cache" preferences. */
object CacheUtil {

    private val prefs by lazy {
        GlobalContext.get().get<Context>().getSharedPreferences("cache", Context.MODE_PRIVATE)
    }

    /** The string cached under key, or defaultValue when there is none. */
    @JvmStatic
    fun get(defaultValue: String, key: String): Any = prefs.getString(key, null) ?: defaultValue
}
