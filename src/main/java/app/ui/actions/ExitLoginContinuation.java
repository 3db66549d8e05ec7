package app.ui.actions;

import com.ralterix.hidden.ui.PersonalInformationActivity;

import app.core.ToastUtils;

import kotlin.jvm.functions.Function2;

/**
 * Ignores the value passed in. It finishes the activity first, then shows the toast on it. The
 * text differs from the logout and cancel-account variants.
 */
public final class ExitLoginContinuation extends wb.i implements Function2 {
    public final PersonalInformationActivity activity;

    public ExitLoginContinuation(PersonalInformationActivity activity, ub.e completion) {
        super(2, completion);
        this.activity = activity;
    }

    @Override
    public final ub.e create(Object value, ub.e y) {
        return new ExitLoginContinuation(activity, y);
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        ExitLoginContinuation token = (ExitLoginContinuation) this.create((mc.e0_2) p1, (ub.e) p2);
        qb.p unit = qb.p.a;
        token.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object tokenn) {
        j0.b.k(tokenn);

        PersonalInformationActivity activity = this.activity;
        activity.finish();
        ToastUtils.showToast(activity, "退出登录成功");
        return qb.p.a;
    }
}
