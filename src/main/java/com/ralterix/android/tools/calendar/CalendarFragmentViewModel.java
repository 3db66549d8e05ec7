package com.ralterix.android.tools.calendar;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModelKt;

import app.calendar.CalendarViewModelCollector;
import app.calendar.YearParamsLambda;
import app.coroutine.SafeLaunchWrapper;
import app.coroutine.ThrowableHandler;
import app.core.CoroutineUtils;

import com.ralterix.android.tools.base.BaseViewModel;

public final class CalendarFragmentViewModel extends BaseViewModel<Object> {

    /**
     * CalendarFragment observes holidayLiveData and CalendarV2Fragment observes dataLiveData. Both
     * are raw types.
     */
    public final MutableLiveData holidayLiveData = new MutableLiveData<>();
    public final MutableLiveData dataLiveData = new MutableLiveData<>();
    /**
     * The coroutine runs in viewModelScope, so it is cancelled when the ViewModel is cleared. Each
     * call starts a new load and does not dedupe.
     */
    public final void loadHolidays() {
        YearParamsLambda yearParamsLambda = new YearParamsLambda(1, null);
        CalendarViewModelCollector calendarViewModelCollector = new CalendarViewModelCollector(this, null);
        ThrowableHandler throwableHandler = new ThrowableHandler(2, null);
        CoroutineUtils.launch(ViewModelKt.getViewModelScope(this), null, 0, new SafeLaunchWrapper(yearParamsLambda, calendarViewModelCollector, throwableHandler, null), 3);
    }
}
