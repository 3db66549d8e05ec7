/*
 * Gets a weather service from a holder and fetches weather with a fixed parameter map, returning
 * only the response's data part.
 */
package app.di

import com.ralterix.android.repository.network.api.model.WeatherResponse
import com.ralterix.android.repository.network.api.service.WeatherService

class WeatherFetchCoroutine(
    private val serviceHolder: KoinComponentHolder,
    private val params: HashMap<String, String>
) {
    suspend operator fun invoke(): WeatherResponse {
        // The cast throws ClassCastException if the holder's first lazy value is not a
        // WeatherService.
        return (serviceHolder.firstLazy.value as WeatherService).getWeather(params).data
    }
}
