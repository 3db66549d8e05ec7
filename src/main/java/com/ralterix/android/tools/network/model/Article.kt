package com.ralterix.android.tools.network.model

import androidx.annotation.Keep

/** One banner article of [StarChatRead]; nothing in the app reads its fields. */
@Keep
class Article
