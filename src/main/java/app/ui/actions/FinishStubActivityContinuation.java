/*
 * Coroutine body that only finishes StubActivity. invoke casts its first argument to String, so
 * callers must pass a String value rather than a scope. That value is then dropped, and the
 * activity closes whatever it was.
 */
package app.ui.actions;

import com.ralterix.hidden.ui.StubActivity;

import kotlin.jvm.functions.Function2;

public final class FinishStubActivityContinuation extends kotlin.coroutines.jvm.internal.SuspendLambda implements Function2<Object, Object, Object> {
    public final StubActivity activity;

    public FinishStubActivityContinuation(StubActivity activity, kotlin.coroutines.Continuation completionn) {
        super(2, completionn);
        this.activity = activity;
    }

    @Override
    public final kotlin.coroutines.Continuation create(Object token, kotlin.coroutines.Continuation $completion) {
        return new FinishStubActivityContinuation(activity, $completion);

    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        // A first argument that is not a String throws ClassCastException here, before the
        // activity is finished.
        FinishStubActivityContinuation continuation = (FinishStubActivityContinuation) this.create((String) p1, (kotlin.coroutines.Continuation) p2);
        kotlin.Unit unit = kotlin.Unit.INSTANCE;
        continuation.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object tokenn) {
        // A failed Result is rethrown, which leaves the activity open.
        kotlin.ResultKt.throwOnFailure(tokenn);

        activity.finish();
        return kotlin.Unit.INSTANCE;
    }
}
