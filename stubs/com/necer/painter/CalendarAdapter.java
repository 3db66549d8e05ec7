// Stand-in for NCalendar (com.necer): not served by any registry; only the members this app calls.
package com.necer.painter;

/**
 * Base of the app's day styler. The calendar keeps it; no hook of it is called by this app.
 */
public class CalendarAdapter {
}
