/*
 * A coroutine block that the calendar view model's collector runs for each emitted Result. invoke
 * builds a fresh copy bound to the given continuation and runs it, and every run sets
 * holidayLiveData to true.
 */
package app.calendar;

import com.ralterix.android.tools.calendar.CalendarFragmentViewModel;

import kotlin.jvm.functions.Function2;

import app.base.UnitValue;
import app.suspend.CoroutineContinuation;
import app.support.ResultUtils;
import coroutines.SuspendBlock;
import holiday.Result;

/**
 * 收集到 {@link Result} 时，将 ViewModel 的 {@code holidayLiveData} 置为 {@code true}。
 */
public final class CalendarViewModelCollector
    extends SuspendBlock
    implements Function2 {

    public Object value;
    private final CalendarFragmentViewModel viewModel;

    CalendarViewModelCollector(CalendarFragmentViewModel viewModel, CoroutineContinuation continuation) {
        super(2, continuation);
        this.viewModel = viewModel;
    }

    @Override
    public final CoroutineContinuation create(Object obj, CoroutineContinuation continuation) {
        // Each call returns a new instance carrying the emitted value, so concurrent collections
        // do not share state.
        CalendarViewModelCollector restored = new CalendarViewModelCollector(this.viewModel, continuation);
        restored.value = obj;
        return restored;
    }

    @Override
    public final Object invoke(Object value, Object continuation) {
        CalendarViewModelCollector restored =
                (CalendarViewModelCollector) create((Result) value, (CoroutineContinuation) continuation);
        UnitValue unit = UnitValue.INSTANCE;
        // invokeSuspend is called directly and its return value is ignored; invoke always returns
        // Unit.
        restored.invokeSuspend(unit);
        return unit;
    }

    /**
     * 收到值后始终写入 {@code true}。
     */
    @Override
    public final Object invokeSuspend(Object obj) {
        // A failed resume value is rethrown here before any LiveData write.
        ResultUtils.throwOnFailure(obj);
        Result result = (Result) this.value;
        // setValue requires the main thread, so this block must be collected there.
        this.viewModel.holidayLiveData.setValue(Boolean.TRUE);
        return UnitValue.INSTANCE;
    }
}
