/*
 * A function that returns its WeatherResponse argument unchanged, for callers that need a
 * (WeatherResponse) -> WeatherResponse mapping.
 */
package app.di

import com.ralterix.android.repository.network.api.model.WeatherResponse

class WeatherResponseIdentity : (WeatherResponse) -> WeatherResponse {
    override fun invoke(response: WeatherResponse): WeatherResponse = response

    companion object {
        /**
         * One shared instance, created with the companion, so callers need not allocate their own.
         */
        val IDENTITY = WeatherResponseIdentity()
    }
}
