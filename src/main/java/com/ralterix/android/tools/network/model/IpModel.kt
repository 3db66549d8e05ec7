package com.ralterix.android.tools.network.model

import androidx.annotation.Keep
import n6.c

/**
 * Kept so shrinking leaves this class and its field names intact.
 */
@Keep
data class IpModel(
    @field:c("city") val city: String,
    @field:c("country") val country: String,
    @field:c("isp") val isp: String,
    @field:c("province") val province: String
)
