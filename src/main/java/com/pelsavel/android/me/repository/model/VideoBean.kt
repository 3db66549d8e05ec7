/*
 * Holds a video URL plus an image and a jump target, all nullable.
 */
package com.pelsavel.android.me.repository.model

import androidx.annotation.Keep

@Keep
data class VideoBean(
    var videoUrl: String?,
    var jumpType: String?,
    var jumpUrl: String?,
    var imgUrl: String?,
)
