/*
 * Immutable data holder pairing a point count with a Long systemTime.
 */
package com.ralterix.android.tools.network.model

import androidx.annotation.Keep

@Keep
data class LunchRewardBean(
    val eatTaskParams: String,
    val point: Int,
    val systemTime: Long
)
