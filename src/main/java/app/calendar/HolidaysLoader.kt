/*
 * Turns the view model's calendar data into a HolidaysModel: each holiday gets a styled span, and
 * the items are grouped under a year title.
 */
package app.calendar

import com.ralterix.android.tools.calendar.FestivalAndSolarTermViewModel
import com.ralterix.android.tools.network.model.HolidaysChildModel
import com.ralterix.android.tools.network.model.HolidaysModel
import com.ralterix.android.tools.network.model.SwitchAfterHoliday
import app.splash.UiActionHandler
import spans.SpanBuilder
import java.text.SimpleDateFormat
import java.util.Locale

suspend fun HolidaysLoader(viewModel: FestivalAndSolarTermViewModel): HolidaysModel {
    val items = ArrayList<HolidaysChildModel>()
    val loader = FestivalAndSolarTermViewModel.loadCalendarData(viewModel)
    // Dates render as month and day, e.g. 05月01日, in the default locale.
    val formatter = SimpleDateFormat("MM月dd日", Locale.getDefault())
    for (holiday in loader.items as List<SwitchAfterHoliday>) {
        // Styled text built for each holiday entry
        val span = SpanBuilder(null)
        span.applyStyle(SpanBuilder.DEFAULT_STYLE)
        // The span is filled by UiActionHandler, given the formatter and this holiday.
        UiActionHandler(2, formatter, holiday).invoke(span)
        span.build()
        val holidayDate = holiday.holiday
        val startDayWeek = holiday.startDayWeek
        val name = holiday.name
        span.build()
        items.add(HolidaysChildModel(holidayDate, startDayWeek, name, span))
    }
    // The title is the loader's index plus 年, e.g. an index of 5 gives "5年".
    return HolidaysModel("${loader.index}年", items)
}
