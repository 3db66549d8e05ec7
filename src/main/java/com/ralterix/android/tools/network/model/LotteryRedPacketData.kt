/*
 * Holds one list of integer status values.
 */
package com.ralterix.android.tools.network.model

import androidx.annotation.Keep

@Keep
data class LotteryRedPacketData(
    val statusList: List<Int>
)
