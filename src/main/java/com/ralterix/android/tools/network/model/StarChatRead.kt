package com.ralterix.android.tools.network.model

import androidx.annotation.Keep

/**
 * banner 数据
 *
 */
@Keep
data class StarChatRead(val article: List<Article>, val article2: List<Article>)
