package com.ralterix.android.tools.network.model

import androidx.annotation.Keep

/**
 * 我 -> 摇一摇 数据
 *
 * @property status 看广告领积分状态
 * @property videoStatus 看视频状态
 * @property count 摇一摇当前积分
 * @property point 看广告当前积分
 * @property videoCount 看广告次数
 */
@Keep
data class ShakeInfo(
    val status: Int,
    val videoStatus: Int,
    val count: Int,
    val point: Int,
    val videoCount: Int
)
