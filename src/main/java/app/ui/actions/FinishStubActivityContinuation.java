package app.ui.actions;

import com.ralterix.hidden.ui.StubActivity;

import kotlin.jvm.functions.Function2;

/**
 * Takes a String and ignores it, then finishes the activity. Each invoke builds a fresh instance
 * and runs it to completion at once.
 */
public final class FinishStubActivityContinuation extends wb.i implements Function2 {
    public final StubActivity activity;

    public FinishStubActivityContinuation(StubActivity activity, ub.e completionn) {
        super(2, completionn);
        this.activity = activity;
    }

    @Override
    public final ub.e create(Object token, ub.e $completion) {
        return new FinishStubActivityContinuation(activity, $completion);

    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        // Throws ClassCastException if p1 is not a String.
        FinishStubActivityContinuation continuation = (FinishStubActivityContinuation) this.create((String) p1, (ub.e) p2);
        qb.p unit = qb.p.a;
        continuation.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object tokenn) {
        j0.b.k(tokenn);

        activity.finish();
        return qb.p.a;
    }
}
