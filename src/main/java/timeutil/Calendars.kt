package timeutil

import java.util.Calendar

object Calendars {

    /** A calendar at the given moment; month is 1-based (1 = January). */
    @JvmStatic
    fun create(year: Int, month: Int, day: Int, hour: Int, minute: Int, second: Int): Calendar =
        Calendar.getInstance().apply {
            clear()
            set(year, month - 1, day, hour, minute, second)
        }
}
