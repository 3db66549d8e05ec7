/*
 * Carries the weather endpoint's reason text, result payload and numeric error code, each
 * nullable.
 */
package com.ralterix.android.repository.network.api.model

import androidx.annotation.Keep

@Keep
/**
 * 天气接口 Response 结构
 */
data class WeatherResponse(
    val reason: String?,
    val result: WeatherResultBean?,
    val error_code: Int?,
)
