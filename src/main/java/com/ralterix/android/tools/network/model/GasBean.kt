/*
 * Holds a city name and four string values under field names written in backticks.
 */
package com.ralterix.android.tools.network.model

import androidx.annotation.Keep

@Keep
data class GasBean(
    val `0h`: String,
    val `92h`: String,
    val `95h`: String,
    val `98h`: String,
    val city: String,
)
