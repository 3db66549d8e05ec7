/*
 * Runs PublicVacationLoader on the IO dispatcher, waits for it, and stores the result in the view
 * model's festivalData.
 */
package app.calendar

import com.ralterix.android.tools.calendar.FestivalAndSolarTermViewModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.async
import kotlinx.coroutines.Dispatchers

suspend fun CoroutineScope.SolarTermLoader(viewModel: FestivalAndSolarTermViewModel) {
    val deferred = async(Dispatchers.IO) { PublicVacationLoader(2, null).invokeSuspend(Unit) }
    viewModel.festivalData.value = deferred.await()
}
