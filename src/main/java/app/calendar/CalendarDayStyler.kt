/*
 * Paints each day cell of a calendar view. The calendar inflates a cell through
 * getCalendarItemView, which also captures the context that every later colour lookup needs. It
 * then calls one of three bind hooks, and all of them route to bindDay. bindDay derives a
 * CalendarDay and looks up the holiday covering it in dataStore. It then applies the date number,
 * the lunar text, the today or selected background and the holiday highlight in that order, so
 * later steps override the colours and backgrounds of earlier ones.
 */
package app.calendar

import android.content.Context
import android.graphics.Color
import android.view.LayoutInflater
import android.view.View
import android.widget.TextView
import com.cskskj.khide.R
import app.weather.model.ItemList
import dates.CalendarDay
import com.necer.painter.CalendarAdapter as DayStyler
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date

/**
 * Styles one calendar day cell. The calendar gives the context with the first cell; days fall in
 * a holiday once dataStore holds the year's holidays.
 */
class CalendarDayStyler : DayStyler() {
    /**
     * Set only by getCalendarItemView; a bind before that throws
     * UninitializedPropertyAccessException at the first colour lookup.
     */
    lateinit var context: Context
    /**
     * May stay unset, since holidayOf checks isInitialized and treats an unset store as having no
     * holidays.
     */
    lateinit var dataStore: ItemList

    /** One day cell; the calendar hands over its context here, before any day is bound. */
    override fun getCalendarItemView(context: Context): View {
        this.context = context
        return LayoutInflater.from(context).inflate(R.layout.item_calendar_day, null)
    }

    override fun onBindToadyView(view: View, date: Date, selected: List<Date>) = bindDay(view, date, selected)

    override fun onBindCurrentMonthOrWeekView(view: View, date: Date, selected: List<Date>) = bindDay(view, date, selected)

    override fun onBindLastOrNextMonthView(view: View, date: Date, selected: List<Date>) = bindDay(view, date, selected)

    private fun bindDay(view: View, date: Date, selected: List<Date>) {
        val day = calendarDay(date)
        val holiday = holidayOf(day)
        val tvBg = view.findViewById<View>(R.id.tv_bg)
        val tvDay = view.findViewById<TextView>(R.id.tv_day)
        val tvRest = view.findViewById<TextView>(R.id.tv_rest)
        // The holiday label and rest marker are cleared first, so a view bound before keeps no old
        // holiday text unless this date is in a holiday too.
        view.findViewById<TextView>(R.id.tv_holiday)!!.text = ""
        tvRest!!.visibility = View.GONE
        bindDateNumber(tvDay, day)
        bindLunarText(view.findViewById(R.id.tv_lunar), day)
        applyDayState(tvBg, tvDay, tvRest, day, selected.map(::calendarDay), holiday)
        // A selected day passes a null background, so the selected background from applyDayState
        // stays; the last argument makes the rest marker visible on any day inside a holiday.
        highlightHoliday(if (selected.map(::calendarDay).contains(day)) null else tvBg, view.findViewById(R.id.tv_holiday), tvRest, day, holiday, holiday.isNotEmpty())
    }

    private fun calendarDay(date: Date): CalendarDay {
        val calendar = Calendar.getInstance().apply { time = date }
        // Calendar.MONTH is zero-based, so one is added: a date in March yields month 3.
        return CalendarDay(calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH) + 1, calendar.get(Calendar.DATE))
    }

    /** The name of the holiday whose days off hold day ("y-M-d" start, dayCount days), or "". */
    private fun holidayOf(day: CalendarDay): String {
        if (!::dataStore.isInitialized) return ""
        // clear() zeroes the time-of-day fields, so this instant and the holiday bounds all sit at
        // local midnight and compare by whole day.
        val time = Calendar.getInstance().apply { clear(); set(day.year(), day.month() - 1, day.day()) }.timeInMillis
        for (holiday in dataStore.items) {
            // startDay must hold three dash-separated integers; otherwise toInt throws
            // NumberFormatException or the index lookup throws IndexOutOfBoundsException.
            val parts = holiday.startDay.split("-").map { it.toInt() }
            val start = Calendar.getInstance().apply { clear(); set(parts[0], parts[1] - 1, parts[2]) }
            // The end is exclusive: a start on the 1st with dayCount 7 covers the 1st through the
            // 7th, and the 8th fails the time < end test.
            val end = (start.clone() as Calendar).apply { add(Calendar.DATE, holiday.dayCount.toInt()) }
            // When holidays overlap, the first matching entry in dataStore.items wins.
            if (time >= start.timeInMillis && time < end.timeInMillis) return holiday.name
        }
        return ""
    }

    /**
     * solar carries the holiday name from holidayOf and day receives the rest marker view. This
     * only sets state and never resets it, relying on bindDay having cleared the label and marker
     * beforehand.
     */
    fun highlightHoliday(tvBg: View?, holiday: TextView?, day: TextView?, date: CalendarDay, solar: String, isWork: Boolean) {
        when {
            solar.isNotEmpty() && holiday != null -> {
                holiday.text = solar
                holiday.setTextColor(context.resources.getColor(R.color.color_1C9F48))
                tvBg?.setBackgroundResource(R.drawable.bg_calendar_holiday)
            }
        }
        when {
            // bindDay passes true exactly when a holiday name was found, so the rest marker shows
            // on holiday days.
            isWork && day != null -> day.visibility = View.VISIBLE
        }
    }

    fun bindLunarText(lunarDay: TextView?, date: CalendarDay) {
        // Solar.fromYmd converts the Gregorian date, and the Chinese name of its lunar day fills
        // the label.
        val lunarInfo = com.nlf.calendar.Solar.fromYmd(date.year(), date.month(), date.day())
        if (lunarDay != null) {
            lunarDay.text = lunarInfo.lunar.dayInChinese
            // days 6 and 7 of the week get the highlight colour
            if(date.weekday().toInt().let { it != 6 && it != 7  }){
                lunarDay.setTextColor(context.resources.getColor(R.color.black))
            }else{
                lunarDay.setTextColor(context.resources.getColor(R.color.cFF2B18))
            }
        }
    }

    fun applyDayState(tvBg: View?, day: TextView?, tvRest: TextView?, date: CalendarDay, selectedDays: List<CalendarDay>?, solar: String) {
        // Zero-pads month and day to match the yyyy-MM-dd text of today: month 3 and day 7 become
        // "03" and "07".
        val month = if (date.month() > 9) date.month().toString() else "0" + date.month()
        val dayOfMonth = if (date.day() > 9) date.day().toString() else "0" + date.day()

        // Today is read from the device clock in the default time zone on every bind.
        val today = SimpleDateFormat("yyyy-MM-dd").format(Date())
        val isToday = today == date.year().toString() + "-" + month + "-" + dayOfMonth
        if (isToday) {
            tvBg?.setBackgroundResource(R.drawable.bg_calendar_today)
            tvRest?.setTextColor(context.resources.getColor(R.color.black))
            day?.setTextColor(context.resources.getColor(R.color.black))
        }

        when {
            // Selection is applied after the today background and so replaces it; the !! needs a
            // non-null list, which bindDay passes.
            selectedDays!!.contains(date) -> {
                tvBg?.setBackgroundResource(R.drawable.bg_calendar_selected)
                tvRest?.setTextColor(context.resources.getColor(R.color.white))
                day?.setTextColor(context.resources.getColor(R.color.white))
            }
            // Only days that are neither today nor inside a holiday get this background; holiday
            // days keep the one highlightHoliday sets.
            solar.isEmpty() && !isToday -> {
                tvBg?.setBackgroundResource(R.drawable.bg_calendar_line_white)
            }
        }
    }

    fun bindDateNumber(tvDay: TextView?, date: CalendarDay) {
        if (tvDay != null) {
            tvDay.setTextColor(Color.GRAY)
            tvDay.text = date.day().toString()
            // Same weekday rule as bindLunarText: weekdays 6 and 7 get cFF2B18 and all others get
            // black.
            if(date.weekday().toInt().let { it != 6 && it != 7  }){
                tvDay.setTextColor(context.resources.getColor(R.color.black))
            }else{
                tvDay.setTextColor(context.resources.getColor(R.color.cFF2B18))
            }
        }
    }
}
