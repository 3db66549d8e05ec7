/*
 * Holds the points so far, the jackpot point, the watch counts, a status code and the points given
 * per watched video, all as mutable fields.
 */
package com.ralterix.android.tools.network.model

import androidx.annotation.Keep

@Keep
data class CarveUpPointSeeVideoData (
    /** 当前已有点数 */
    var currentOdds: Long,

    /** 大奖点 */
    var jackpotPoint: Long,

    /** 每轮最大的观看次数 */
    var residueOdds: Int,

    /** 已看视频次数 */
    var seeVideoNumber: Int,

    /** 状态 */
    var status: Int,

    /** 看完视频获得的点数 */
    var point: Int
)
