/*
 * Holds one city's current weather and its list of upcoming forecasts, any of which may be null.
 */
package com.ralterix.android.repository.network.api.model

import androidx.annotation.Keep

@Keep
data class WeatherResultBean(
    val city: String?,
    //实时天气
    val realtime: WeatherRealTimeBean?,
    //未来天气
    val future: List<WeatherFutureBean>?,
)
