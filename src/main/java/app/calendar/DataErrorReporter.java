/*
 * A coroutine body that shows a short toast saying the data has a problem, once it runs, and then
 * completes with Unit.
 */
package app.calendar;

import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CoroutineScope;

import app.core.ToastUtils;

public final class DataErrorReporter extends kotlin.coroutines.jvm.internal.SuspendLambda implements Function2<Object, Object, Object> {
    @Override
    public final kotlin.coroutines.Continuation create(Object p0, kotlin.coroutines.Continuation p1) {
        // Each create call returns a fresh instance with arity 2 that shares no state with this
        // one.
        return new DataErrorReporter(2, p1);
    }

    @Override
    public final Object invoke(Object p0, Object p1) {
        // invoke always builds a new instance and runs its body at once with Unit, so the toast
        // appears before the call returns.
        DataErrorReporter dataErrorReporter = (DataErrorReporter) create((CoroutineScope) p0, (kotlin.coroutines.Continuation) p1);
        kotlin.Unit unit = kotlin.Unit.INSTANCE;
        dataErrorReporter.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        // If the resumed result is a failure, its exception is rethrown here and no toast is
        // shown.
        kotlin.ResultKt.throwOnFailure(result);
        ToastUtils.show("数据出现点问题");
        return kotlin.Unit.INSTANCE;
    }

    public DataErrorReporter(int i, kotlin.coroutines.Continuation continuation) {
        super(i, continuation);
    }
}
