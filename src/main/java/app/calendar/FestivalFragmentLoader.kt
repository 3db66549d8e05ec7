package app.calendar

import com.ralterix.android.tools.calendar.FestivalFragment
import holiday.HolidayApiHolder
import holiday.HolidayStore
import java.util.HashMap
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun FestivalFragmentLoader(architecture: FestivalFragment) {
    try {
        val api = HolidayApiHolder.api
        val festivals = HolidayStore.festivals(api.latelyFestival(HashMap<String, String>()))
        // The coming festivals are shown on the main thread.
        withContext(Dispatchers.Main) { architecture.adapter.setList(festivals) }
    } catch (cause: Throwable) {
        // A failed request is dropped silently
        return
    }
}
