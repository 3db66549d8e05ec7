package app.calendar

import androidx.compose.foundation.text.a_2
import com.ralterix.android.tools.calendar.FestivalFragment
import handlers.SuccessHandler
import holiday.HolidayApiHolder
import java.util.HashMap

suspend fun FestivalFragmentLoader(architecture: FestivalFragment) {
    try {
        val api = HolidayApiHolder.api
        a_2.A(api.fetchLatelyFestival(HashMap<String, String>()))
    } catch (cause: Throwable) {
        // A failed request is dropped silently
        return
    }
    // Reached only on success; onSuccess receives null, not the fetched result.
    SuccessHandler.onSuccess(null)
}
