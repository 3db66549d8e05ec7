/*
 * Suspend lambda fetching holidays for the current calendar year through HolidayApiHolder.fetch
 * and HolidayParamsLambda.
 */
package app.calendar

import holiday.HolidayApiHolder
import java.util.Calendar
import java.util.HashMap

val YearParamsLambda: suspend () -> Any? = { HolidayApiHolder.fetch(HolidayParamsLambda(HashMap<String, String>().apply {
    put("year", Calendar.getInstance().get(Calendar.YEAR).toString())
})) }
