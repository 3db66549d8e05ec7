package com.ralterix.android.tools.network.model

import androidx.annotation.Keep

/** An upcoming festival from calendar/latelyFestival: its date parts, name, date text and days left. */
@Keep
data class UpcomingFestivals(
    val month: String = "",
    val dayOfMonth: String = "",
    val festival: String = "",
    val data: String = "",
    val differDay: String = "",
)
