package app.calendar

import com.ralterix.android.tools.calendar.FestivalFragment
import holiday.HolidayApiHolder
import holiday.HolidayStore
import android.util.Log
import java.util.HashMap
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun FestivalFragmentLoader(architecture: FestivalFragment) {
    try {
        val api = HolidayApiHolder.api
        val festivals = HolidayStore.festivals(api.latelyFestival(HashMap<String, String>()))
        // The coming festivals are shown on the main thread.
        withContext(Dispatchers.Main) { architecture.adapter.setList(festivals) }
    } catch (cause: Throwable) {
        if (cause is CancellationException) throw cause
        // A failed request is logged and the list is left as it is
        Log.w("FestivalFragmentLoader", "Failed to load festivals", cause)
        return
    }
}
