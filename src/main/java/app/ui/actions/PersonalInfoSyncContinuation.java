package app.ui.actions;

import com.ralterix.hidden.ui.PersonalInformationActivity;

import kotlin.jvm.functions.Function2;

/**
 * create stores the value in scope. invokeSuspend then hands that value to p1.m4_2.A with a new
 * PersonalInfoCollector and returns without waiting for it.
 */
public final class PersonalInfoSyncContinuation extends wb.i implements Function2 {
    public final PersonalInformationActivity activity;
    public Object scope;

    public PersonalInfoSyncContinuation(PersonalInformationActivity activity, ub.e completion) {
        super(2, completion);
        this.activity = activity;
    }

    @Override
    public final ub.e create(Object value, ub.e $completion) {
        PersonalInfoSyncContinuation continuation = new PersonalInfoSyncContinuation(activity, $completion);
        continuation.scope = value;
        return continuation;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        // Each invoke builds a fresh instance, so the stored scope is never shared between calls.
        // A wrong p1 type throws ClassCastException.
        PersonalInfoSyncContinuation continuation = (PersonalInfoSyncContinuation) this.create((mc.e0_2) p1, (ub.e) p2);
        qb.p unit = qb.p.a;
        continuation.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object tokenn) {
        j0.b.k(tokenn);

        mc.e0_2 scope = (mc.e0_2) this.scope;
        p1.m4_2.A(scope, null, 0, new PersonalInfoCollector(activity, null), 3);
        return qb.p.a;
    }
}
