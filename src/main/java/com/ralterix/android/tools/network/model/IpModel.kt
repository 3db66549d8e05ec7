/*
 * Gson fills these location and provider fields from the JSON keys named in each SerializedName
 * annotation.
 */
package com.ralterix.android.tools.network.model

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class IpModel(
    @field:SerializedName("city") val city: String,
    @field:SerializedName("country") val country: String,
    @field:SerializedName("isp") val isp: String,
    @field:SerializedName("province") val province: String
)
