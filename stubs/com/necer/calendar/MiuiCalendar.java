// Stand-in for NCalendar (com.necer): not served by any registry; only the members this app calls.
package com.necer.calendar;

import android.content.Context;
import android.util.AttributeSet;

public class MiuiCalendar extends NCalendar {
    public MiuiCalendar(Context context) {
        super(context);
    }

    public MiuiCalendar(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
