package dates

import java.util.Calendar

/** One day of the month calendar; month 1-12, weekday ISO (1 Monday … 7 Sunday). */
data class CalendarDay(private val year: Int, private val month: Int, private val day: Int) {

    fun year(): Int = year

    fun month(): Int = month

    fun day(): Int = day

    fun weekday(): Int {
        val calendar = Calendar.getInstance().apply { set(year, month - 1, day) }
        // Calendar counts Sunday as 1, Saturday as 7.
        return (calendar.get(Calendar.DAY_OF_WEEK) + 5) % 7 + 1
    }
}
