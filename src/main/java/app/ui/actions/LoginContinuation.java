package app.ui.actions;

import com.ralterix.hidden.ui.LoginActivity;

import kotlin.jvm.functions.Function2;

/**
 * create stores the value. invokeSuspend passes it to p1.m4_2.A with a new LoginStateAction and
 * returns at once.
 */
public final class LoginContinuation extends wb.i implements Function2 {
    public final LoginActivity activity;
    public Object value;

    public LoginContinuation(LoginActivity activity, ub.e completion) {
        super(2, completion);
        this.activity = activity;
    }

    @Override
    public final ub.e create(Object value, ub.e completion) {
        LoginContinuation continuation = new LoginContinuation(activity, completion);
        continuation.value = value;
        return continuation;
    }

    @Override
    public final Object invoke(Object scope, Object completion) {
        // A scope argument of any other type throws ClassCastException here.
        LoginContinuation continuation = (LoginContinuation) create((mc.e0_2) scope, (ub.e) completion);
        qb.p unit = qb.p.a;
        continuation.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        j0.b.k(result);

        p1.m4_2.A((mc.e0_2) this.value, null, 0, new LoginStateAction(activity, null), 3);
        return qb.p.a;
    }
}
