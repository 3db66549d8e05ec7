package com.ralterix.android.tools.calendar

import app.calendar.YearLoader
import holiday.Result

/** Fetches this year's holidays. */
object HolidayLoader {
    suspend fun load(): Result = YearLoader() as Result
}
