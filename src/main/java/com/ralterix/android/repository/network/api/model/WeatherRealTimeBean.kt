/*
 * Current temperature and description, both kept as nullable strings.
 */
package com.ralterix.android.repository.network.api.model

import androidx.annotation.Keep

@Keep
data class WeatherRealTimeBean(
    val temperature: String?,
    val info: String?,
)
