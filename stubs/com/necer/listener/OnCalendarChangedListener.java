// Stand-in for NCalendar (com.necer): not served by any registry; only the members this app calls.
package com.necer.listener;

import com.necer.calendar.BaseCalendar;

import java.util.Date;

/**
 * Told when the selected date changes, by a tap or by turning a page. month is 1 to 12; the date
 * is local midnight of the selected day.
 */
public interface OnCalendarChangedListener {
    void onCalendarChange(BaseCalendar baseCalendar, int year, int month, Date localDate);
}
