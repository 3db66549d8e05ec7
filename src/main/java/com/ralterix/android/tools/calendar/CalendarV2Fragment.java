/*
 * Shows a second calendar view with a title of the selected year and month. loadData starts the
 * shared holiday load and observes dataLiveData through a FunctionObserver. initView binds the
 * views, writes the first title and registers a month-change listener.
 */
package com.ralterix.android.tools.calendar;

import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.core.state.a_2;

import app.calendar.FunctionObserver;
import app.registry.DispatchFunction;

import com.cskskj.khide.R;
import com.haibin.calendarview.CalendarView;
import com.ralterix.android.tools.base.BaseFragment;

import com.haibin.calendarview.Calendar;

public final class CalendarV2Fragment extends BaseFragment<CalendarFragmentViewModel> {
    /**
     * Both views are assigned in initView and are null before it runs.
     */
    public CalendarView calendarView;
    public TextView titleView;

    /** Builds a calendar day entry marked with the holiday scheme text. */
    public static final Calendar buildHolidayCalendar(CalendarV2Fragment fragment, int year, int month, int day) {
        Calendar holidayDate = new Calendar();
        holidayDate.year = year;
        holidayDate.month = month;
        holidayDate.day = day;
        holidayDate.scheme = "假";
        return holidayDate;
    }

    @Override
    public final void observeData() {
    }

    @Override
    public final int getLayoutId() {
        return R.layout.fragment_calendar_v2;
    }


    @Override
    public final void loadData() {
        ((CalendarFragmentViewModel)getViewModel()).loadHolidays();
        ((CalendarFragmentViewModel)getViewModel()).dataLiveData.observe(
                this,
                new FunctionObserver(new DispatchFunction(this,7), 1)
                );
    }

    public static final int defaultCode = 0;

    @Override
    public final void initView() {

        // requireView throws IllegalStateException if the fragment has no view yet.
        View view = requireView().findViewById(R.id.must_calendar_view);
        this.calendarView = (CalendarView)view;
        View view1 = requireView().findViewById(R.id.must_calendar_title_tv);
        TextView textView = (TextView)view1;
        this.titleView = textView;
        StringBuilder stringBuilder = new StringBuilder();
        CalendarView calendarView = this.calendarView;
        // The title is the year, its suffix character, the month and its suffix. For year 2024 and
        // month 5, the digits appear as 2024 and 5, appended unpadded.
        stringBuilder = stringBuilder.append(calendarView.getSelectedCalendar().year).append('年');
        CalendarView calendarView2 = this.calendarView;
        StringBuilder stringBuilder2 = stringBuilder.append(calendarView2.getSelectedCalendar().month).append('月');
        textView.setText(stringBuilder2.toString());

        CalendarView calendarView3 = this.calendarView;
        // The listener is registered after the first title is written, so only later month changes
        // reach it.
        calendarView3.setOnMonthChangeListener(new a_2(this,14));
    }

}
