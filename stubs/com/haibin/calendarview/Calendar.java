// Stand-in for CalendarView (com.haibin.calendarview): not served by any registry; only the members this app calls.
package com.haibin.calendarview;

import java.io.Serializable;

/**
 * One day of the calendar view. month is 1 to 12; scheme is the short mark drawn under the day.
 */
public class Calendar implements Serializable {
    public int year;
    public int month;
    public int day;
    public String scheme;
    public boolean isCurrentDay;

    /** yyyyMMdd, the key the scheme map is read by. */
    @Override
    public String toString() {
        return year + (month < 10 ? "0" + month : String.valueOf(month)) + (day < 10 ? "0" + day : String.valueOf(day));
    }
}
