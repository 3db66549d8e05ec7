package city

import app.dialog3.MmkvStore
import app.weather.CityChangedEvent
import com.google.gson.Gson
import com.ralterix.hidden.utils.weather.City
import org.greenrobot.eventbus.EventBus
import weather.WeatherJsonParserUtils

/**
 * The weather cities as the home tab sees them: the ones the user added (stored as JSON under
 * "ListLocalAddCity", loaded by the App) and the full bundled city list.
 */
object CityRepository {

    @JvmField
    val savedCities = WeatherJsonParserUtils.ADDRESS_NOT_ALL

    @JvmField
    val allCities = WeatherJsonParserUtils.ADDRESS_ALL2

    /**
     * Makes the city the chosen one (adding it to the saved cities if it is not there yet), stores
     * the saved list and tells the home tab to load its weather.
     */
    @JvmStatic
    fun select(city: City) {
        for (saved in savedCities) {
            saved.isChoose = false
        }
        val chosen = savedCities.firstOrNull { it.id == city.id } ?: city.also { savedCities.add(it) }
        chosen.isChoose = true
        MmkvStore.put(Gson().toJson(savedCities), "ListLocalAddCity")
        EventBus.getDefault().post(CityChangedEvent())
    }
}
