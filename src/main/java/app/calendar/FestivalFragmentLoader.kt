package app.calendar

import com.ralterix.android.tools.calendar.FestivalFragment
import holiday.HolidayApiHolder
import java.util.HashMap

suspend fun FestivalFragmentLoader(architecture: FestivalFragment) {
    try {
        val api = HolidayApiHolder.api
        api.latelyFestival(HashMap<String, String>())
    } catch (cause: Throwable) {
        // A failed request is dropped silently
        return
    }
}
