package app.calendar

import app.coroutine.safeLaunch
import com.ralterix.android.tools.calendar.CalendarFragmentViewModel
import holiday.HolidayStore
import holiday.Success

/**
 * Fetches this year's holidays off the main thread. A successful answer is kept under "holiday"
 * (HolidayStore), then its list goes to dataLiveData and holidayLiveData is set to true; a
 * failure is dropped.
 */
suspend fun loadYearHolidays(viewModel: CalendarFragmentViewModel) {
    safeLaunch({ YearParamsLambda() }, { result ->
        val holidays = (result as? Success)?.let { HolidayStore.save(it.data) }
        if (holidays != null) {
            viewModel.dataLiveData.setValue(holidays.items)
            viewModel.holidayLiveData.setValue(true)
        }
    }, { })
}
