/*
 * Passes params straight to the API's yearly holiday fetch.
 */
package app.calendar

import holiday.HolidayApiHolder
import java.util.HashMap

suspend fun YearParamsSuspendLambda(params: HashMap<String, String>): Any? {

    return HolidayApiHolder.api.fetchYearHoliday(params) 
}
