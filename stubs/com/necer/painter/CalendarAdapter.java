// Stand-in for NCalendar (com.necer): not served by any registry; only the members this app calls.
package com.necer.painter;

import android.content.Context;
import android.view.View;

import java.util.Date;
import java.util.List;

/**
 * Paints the days with views: the calendar asks for one view a day cell and binds it to the day
 * it shows, by whether the day is today, in the shown month (or week), or outside it. The dates
 * are local midnights; selected holds the selected day. Without a view the calendar paints the
 * day numbers itself.
 */
public class CalendarAdapter {
    public View getCalendarItemView(Context context) {
        return null;
    }

    public void onBindToadyView(View view, Date date, List<Date> selected) {
    }

    public void onBindCurrentMonthOrWeekView(View view, Date date, List<Date> selected) {
    }

    public void onBindLastOrNextMonthView(View view, Date date, List<Date> selected) {
    }
}
