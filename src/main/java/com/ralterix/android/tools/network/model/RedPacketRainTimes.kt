package com.ralterix.android.tools.network.model

import androidx.annotation.Keep

/**
 * 获取红包雨次数 model
 *
 * @property leftCount 剩余游玩次数
 * @property videoAddLeftCountNum 看视频可以增加的次数
 */
@Keep
data class RedPacketRainTimes(
    val leftCount: Int,
    val videoAddLeftCountNum: Int
)
