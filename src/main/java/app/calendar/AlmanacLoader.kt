package app.calendar

import com.ralterix.android.tools.calendar.FestivalAndSolarTermViewModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.async
import app.util.n0_2
import r0.f

suspend fun CoroutineScope.AlmanacLoader(viewModel: FestivalAndSolarTermViewModel) {
    val deferred = async(n0_2.b) { HolidaysLoader(viewModel) }
    // The loaded HolidaysModel passes through f.E before reaching solarTermLiveData.
    viewModel.solarTermLiveData.value = f.E(deferred.await())
}
