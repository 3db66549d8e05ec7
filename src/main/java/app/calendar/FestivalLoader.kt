package app.calendar

import com.ralterix.android.tools.calendar.FestivalAndSolarTermViewModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.async
import kotlinx.coroutines.Dispatchers

suspend fun CoroutineScope.FestivalLoader(viewModel: FestivalAndSolarTermViewModel) {
    val deferred = async(Dispatchers.IO) { listOf(HolidaysLoader(viewModel)) }
    // Assigning value must happen on the main thread; only the load runs under Dispatchers.IO.
    viewModel.holidayData.value = deferred.await()
}
