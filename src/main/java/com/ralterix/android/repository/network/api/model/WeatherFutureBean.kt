package com.ralterix.android.repository.network.api.model

import androidx.annotation.Keep

/**
 * One day of the forecast; the app reads none of its fields yet.
 */
@Keep
class WeatherFutureBean
