/*
 * A continuation that keeps the calendar-data loading call of FestivalAndSolarTermViewModel
 * resumable. On resume, it saves the result and marks label, then passes itself back into
 * loadCalendarData. The public fields keep values across suspension points.
 */
package app.calendar;

import com.ralterix.android.tools.calendar.FestivalAndSolarTermViewModel;

import app.weather.model.ItemList;

public final class FestivalAndSolarTermContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public Object spilledValue;
    public Object result;
    public final FestivalAndSolarTermViewModel viewModel;
    public ItemList itemList;
    public int label;

    public FestivalAndSolarTermContinuation(FestivalAndSolarTermViewModel festivalAndSolarTermViewModel, kotlin.coroutines.Continuation continuation) {
        super(continuation);
        this.viewModel = festivalAndSolarTermViewModel;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // The result is stored before re-entry so the loading call can read it from this object.
        this.result = obj;
        // Flags the continuation as resumed before re-entering the suspended call.
        this.label |= Integer.MIN_VALUE;
        return FestivalAndSolarTermViewModel.loadCalendarData(this.viewModel, this);
    }
}
