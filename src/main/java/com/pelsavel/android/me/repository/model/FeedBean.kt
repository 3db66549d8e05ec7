package com.pelsavel.android.me.repository.model

import androidx.annotation.Keep
import com.cskskj.khide.R

/**
 * A feed creative from v5/app/ad/randomAdFeed: a top picture, a main picture and a template with
 * title, text and a button.
 */
@Keep
data class FeedBean(
    var topUrl: String?,
    var url: String?,
    var title: String?,
    var intro: String?,
    var buttonText: String?,
    var buttonColor: String?,
    var buttonBorderColor: String?,
    var jumpType: String?,
    var jumpUrl: String?,
) {
    val layoutRes: Int
        get() = R.layout.layout_ad_template
}
