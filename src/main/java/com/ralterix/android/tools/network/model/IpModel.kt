package com.ralterix.android.tools.network.model

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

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
