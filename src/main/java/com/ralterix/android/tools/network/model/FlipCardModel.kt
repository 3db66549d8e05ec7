/*
 * Holds card-draw limits: a maximum and a total count, each given for the default case and for
 * after a rewarded video.
 */
package com.ralterix.android.tools.network.model

import androidx.annotation.Keep

@Keep
data class FlipCardModel(
    /** 卡片默认可抽取最大数量 */
    val defaultCount: Int,

    /** 卡片默认可抽取的总数量 */
    val defaultTotalCount: Int,

    /** 卡片看激励视频得到可抽取最大数量 */
    val videoCount: Int,

    /** 卡片看激励视频得到的可抽取的总数量 */
    val videoTotalCount: Int,
)
