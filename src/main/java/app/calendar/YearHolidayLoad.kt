package app.calendar

import app.coroutine.safeLaunch
import com.ralterix.android.tools.calendar.CalendarFragmentViewModel

/**
 * Fetches this year's holidays off the main thread, then sets holidayLiveData to true whatever
 * came back; a failure is dropped.
 */
suspend fun loadYearHolidays(viewModel: CalendarFragmentViewModel) {
    safeLaunch({ YearParamsLambda() }, { viewModel.holidayLiveData.setValue(true) }, { })
}
