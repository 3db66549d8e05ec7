/*
 * Holds LiveData for the calendar screens: CalendarFragment observes holidayLiveData and
 * CalendarV2Fragment observes dataLiveData. loadHolidays runs the yearly holiday loader in
 * viewModelScope, so clearing this view model cancels the load.
 */
package com.ralterix.android.tools.calendar;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModelKt;

import app.calendar.YearHolidayLoadKt;
import app.core.CoroutineUtils;

import com.ralterix.android.tools.base.BaseViewModel;

public final class CalendarFragmentViewModel extends BaseViewModel<Object> {

    public final MutableLiveData holidayLiveData = new MutableLiveData<>();
    public final MutableLiveData dataLiveData = new MutableLiveData<>();
    public final void loadHolidays() {
        CoroutineUtils.launch(ViewModelKt.getViewModelScope(this), null, 0, (scope, cont) -> YearHolidayLoadKt.loadYearHolidays(this, (kotlin.coroutines.Continuation) cont), 3);
    }
}
