/*
 * Shows a month calendar whose day cells are styled by a CalendarDayStyler. initView starts the
 * holiday load through the view model. It then seeds the styler at once from holiday JSON cached
 * under the holiday key, so marks can appear before the load ends. observeData registers a
 * FunctionObserver on holidayLiveData for the loaded result.
 */
package com.ralterix.android.tools.calendar;

import android.view.View;

import androidx.constraintlayout.core.state.a_2;
import androidx.lifecycle.LiveData;

import app.calendar.CalendarDayStyler;
import app.calendar.FunctionObserver;
import app.registry.DispatchFunction;
import app.weather.model.ItemList;

import com.cskskj.khide.R;
import com.google.gson.Gson;
import com.ralterix.android.tools.base.BaseFragment;
import com.necer.calendar.Miui10Calendar;
import com.necer.calendar.NCalendar;

import cache.CacheUtil;

public final class CalendarFragment extends BaseFragment<CalendarFragmentViewModel> {

    /**
     * Null until initView finds the calendar view, and it stays null if the fragment has no view.
     */
    public CalendarDayStyler calendarAdapter;

    @Override
    public final int getLayoutId() {
        return R.layout.fragment_calendar;
    }

    @Override
    public final void observeData() {
        LiveData holidayLiveData = ((CalendarFragmentViewModel)getViewModel()).holidayLiveData;
        DispatchFunction onHolidays = new DispatchFunction(this, 6);
        holidayLiveData.observe(this, new FunctionObserver(onHolidays, 0));
    }
    public static final int defaultCode = 0;

    @Override
    public final void initView() {
        ((CalendarFragmentViewModel)getViewModel()).loadHolidays();
        Object itemList = CacheUtil.get("", "holiday");
        ItemList it = null;
        if (itemList instanceof String) {
            String json = (String) itemList;
            // A non-string or empty cached value leaves it null, and the styler then gets no data
            // store.
            it = json.length() == 0 ? null : (new Gson()).fromJson(json, ItemList.class);
        }


        View view = this.getView();
        // The cast assumes the layout puts a Miui10Calendar at this id.
        NCalendar calendar = view != null ? (Miui10Calendar)view.findViewById(R.id.miui10Calendar) : null;
        if (calendar != null) {
            CalendarDayStyler styler = new CalendarDayStyler();
            if (it != null) styler.setDataStore(it);
            calendarAdapter = styler;
            calendar.setCalendarAdapter(styler);
            calendar.setOnCalendarChangedListener(new a_2(this, 13));
        }

    }
}
