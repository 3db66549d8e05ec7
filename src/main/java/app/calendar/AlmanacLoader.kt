package app.calendar

import com.ralterix.android.tools.calendar.FestivalAndSolarTermViewModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.async
import kotlinx.coroutines.Dispatchers

suspend fun CoroutineScope.AlmanacLoader(viewModel: FestivalAndSolarTermViewModel) {
    val deferred = async(Dispatchers.IO) { HolidaysLoader(viewModel) }
    // The loaded HolidaysModel passes through f.E before reaching solarTermLiveData.
    viewModel.solarTermData.value = listOf(deferred.await())
}
