/*
 * Coroutine body that keeps the CoroutineScope it was created with and, when run, starts
 * LoginStateAction for the LoginActivity inside that scope through app.core.CoroutineUtils.launch.
 * create stores the scope in value, invoke runs a new instance once, and invokeSuspend only
 * launches the child job and returns without waiting for it.
 */
package app.ui.actions;

import com.ralterix.hidden.ui.LoginActivity;

import kotlin.jvm.functions.Function2;

public final class LoginContinuation extends kotlin.coroutines.jvm.internal.SuspendLambda implements Function2<Object, Object, Object> {
    public final LoginActivity activity;
    /**
     * Holds the argument given to create; invokeSuspend casts it back, so it has to be a
     * CoroutineScope.
     */
    public Object value;

    public LoginContinuation(LoginActivity activity, kotlin.coroutines.Continuation completion) {
        super(2, completion);
        this.activity = activity;
    }

    @Override
    public final kotlin.coroutines.Continuation create(Object value, kotlin.coroutines.Continuation completion) {
        LoginContinuation continuation = new LoginContinuation(activity, completion);
        continuation.value = value;
        return continuation;
    }

    @Override
    public final Object invoke(Object scope, Object completion) {
        LoginContinuation continuation = (LoginContinuation) create((kotlinx.coroutines.CoroutineScope) scope, (kotlin.coroutines.Continuation) completion);
        kotlin.Unit unit = kotlin.Unit.INSTANCE;
        continuation.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        kotlin.ResultKt.throwOnFailure(result);

        // The lambda ignores its scope argument and hands only the completion and the activity to
        // LoginStateAction.
        app.core.CoroutineUtils.launch((kotlinx.coroutines.CoroutineScope) this.value, null, 0, (Function2<kotlinx.coroutines.CoroutineScope, kotlin.coroutines.Continuation<? super kotlin.Unit>, Object>) (scope, completion) -> LoginStateActionKt.LoginStateAction(activity, completion), 3);
        return kotlin.Unit.INSTANCE;
    }
}
