package app.ui.actions;

import com.ralterix.hidden.ui.PersonalInformationActivity;

import app.core.ToastUtils;

import kotlin.jvm.functions.Function2;

/**
 * Ignores the value passed in. It finishes the activity and then shows the toast on it.
 * CancelAccountContinuation shows the same "注销成功" text.
 */
public final class LogoutSuccessContinuation extends wb.i implements Function2 {
    public final PersonalInformationActivity activity;

    public LogoutSuccessContinuation(PersonalInformationActivity activity, ub.e completion) {
        super(2, completion);
        this.activity = activity;
    }

    @Override
    public final ub.e create(Object value, ub.e completion) {
        return new LogoutSuccessContinuation(activity, completion);
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        LogoutSuccessContinuation continuation = (LogoutSuccessContinuation) this.create((mc.e0_2) p1, (ub.e) p2);
        qb.p action = qb.p.a;
        continuation.invokeSuspend(action);
        return action;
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
