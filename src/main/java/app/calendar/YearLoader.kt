/*
 * Fetches holidays for the current year, taken from DateInfo, through HolidayApiHolder.fetch.
 */
package app.calendar

import dates.DateInfo
import holiday.HolidayApiHolder
import java.util.HashMap

suspend fun YearLoader(): Any? {

    return HolidayApiHolder.fetch { YearParamsSuspendLambda(HashMap<String, String>().apply {
        put("year", DateInfo().date.year.toString()) 
    }) } 
}
