/*
 * Builds a suspend call that fetches a year's holidays with params.
 */
package app.calendar

import holiday.HolidayApiHolder
import java.util.HashMap

fun HolidayParamsLambda(params: HashMap<String, String>): suspend () -> Any? =
    { HolidayApiHolder.api.fetchYearHoliday(params) }
