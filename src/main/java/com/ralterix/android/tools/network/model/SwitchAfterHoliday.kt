package com.ralterix.android.tools.network.model

import androidx.annotation.Keep

/**
 * One holiday with its days off: startDay is "yyyy-MM-dd", dayCount the number of days off,
 * startTime/endTime the first and last day in milliseconds, tip the make-up working days.
 */
@Keep
data class SwitchAfterHoliday(
    val holiday: String = "",
    val name: String = "",
    val startDay: String = "",
    val startDayWeek: String = "",
    val dayCount: String = "0",
    val startTime: Long = 0,
    val endTime: Long = 0,
    val tip: String = "",
)
