package app.calendar

import com.ralterix.android.tools.calendar.FestivalAndSolarTermViewModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.async
import kotlinx.coroutines.Dispatchers

suspend fun CoroutineScope.AlmanacLoader(viewModel: FestivalAndSolarTermViewModel) {
    val deferred = async(Dispatchers.IO) { SolarTermLoader2(2, null).invokeSuspend(Unit) }
    // The year's solar terms reach solarTermLiveData on the main thread.
    viewModel.solarTermData.value = deferred.await()
}
