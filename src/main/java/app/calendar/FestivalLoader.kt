package app.calendar

import com.ralterix.android.tools.calendar.FestivalAndSolarTermViewModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.async
import app.util.n0_2

suspend fun CoroutineScope.FestivalLoader(viewModel: FestivalAndSolarTermViewModel) {
    val deferred = async(n0_2.b) { SolarTermLoader2() }
    // Assigning value must happen on the main thread; only the load runs under n0_2.b.
    viewModel.holidayLiveData.value = deferred.await()
}
