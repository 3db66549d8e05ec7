package app.ui.actions;

import com.ralterix.hidden.ui.PersonalInformationActivity;

import app.core.ToastUtils;

import kotlin.jvm.functions.Function2;

/**
 * Ignores the value passed in. It finishes the activity, then shows "注销成功", the same text as
 * LogoutSuccessContinuation.
 */
public final class CancelAccountContinuation extends wb.i implements Function2 {
    public final PersonalInformationActivity activity;

    public CancelAccountContinuation(PersonalInformationActivity activity, ub.e completion) {
        super(2, completion);
        this.activity = activity;
    }

    @Override
    public final ub.e create(Object value, ub.e completion) {
        return new CancelAccountContinuation(activity, completion);
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        CancelAccountContinuation continuation = (CancelAccountContinuation) this.create((mc.e0_2) p1, (ub.e) p2);
        qb.p var3 = qb.p.a;
        continuation.invokeSuspend(var3);
        return var3;
    }

    @Override
    public final Object invokeSuspend(Object tokenn) {
        j0.b.k(tokenn);

        PersonalInformationActivity activity = this.activity;
        activity.finish();
        ToastUtils.showToast(activity, "注销成功");
        return qb.p.a;
    }
}
