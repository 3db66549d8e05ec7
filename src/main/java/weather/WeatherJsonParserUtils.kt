package weather

import android.content.Context
import com.ralterix.hidden.utils.weather.City
import com.ralterix.hidden.utils.weather.Province

/**
 * The weather city lists, filled by App.onCreate from the bundled JSON files and the saved
 * "ListLocalAddCity" cache.
 */
object WeatherJsonParserUtils {

    /** Hot cities (json/weather_hot_city.json). */
    @JvmField
    val ADDRESS_HOT = ArrayList<City>()

    /** Provinces with their cities (json/weather_city.json). */
    @JvmField
    val ADDRESS_ALL = ArrayList<Province>()

    /** Every city of [ADDRESS_ALL] in one list. */
    @JvmField
    val ADDRESS_ALL2 = ArrayList<City>()

    /** The cities the user added. */
    @JvmField
    val ADDRESS_NOT_ALL = ArrayList<City>()

    /** Reads a text file from the app's assets, as UTF-8. */
    @JvmStatic
    fun loadAssetsJson(context: Context, path: String): String =
        context.assets.open(path).bufferedReader(Charsets.UTF_8).use { it.readText() }
}
