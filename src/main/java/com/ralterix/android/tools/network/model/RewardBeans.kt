package com.ralterix.android.tools.network.model

import androidx.annotation.Keep

/**
 * 奖励 model
 *
 */
@Keep
data class RewardBeans(
    val accessDoublePoint: Int,
    val doublePointSecret: String,
    val money: Double,
    val point: Int,
    val receivePoint: Int,
    val ticketCode: String
)
