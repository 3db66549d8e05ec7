package app.calendar

import com.ralterix.android.tools.calendar.FestivalAndSolarTermViewModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.async
import app.util.n0_2

suspend fun CoroutineScope.SolarTermLoader(viewModel: FestivalAndSolarTermViewModel) {
    val deferred = async(n0_2.b) { PublicVacationLoader() }
    // Suspends until the load finishes, then publishes its result to festivalLiveData.
    viewModel.festivalLiveData.value = deferred.await()
}
