// Stand-in for NCalendar (com.necer): not served by any registry; only the members this app calls.
package com.necer.enumeration;

public enum CalendarState {
    MONTH,
    WEEK
}
