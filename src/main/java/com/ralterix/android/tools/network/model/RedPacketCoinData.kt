/*
 * Immutable holder of point counts, a Double money amount, a secret string and a time slot.
 */
package com.ralterix.android.tools.network.model

import androidx.annotation.Keep

@Keep
data class RedPacketCoinData(
    val accessDoublePoint: Int,
    val doublePointSecret: String,
    val money: Double,
    val point: Int,
    val receivePoint: Int,
    val timeSlot: Int,
)
