/*
 * Coroutine body that finishes PersonalInformationActivity and toasts an account-cancelled
 * message. create binds a new instance to the same activity, invoke runs it once with Unit, and
 * invokeSuspend completes without suspending.
 */
package app.ui.actions;

import com.ralterix.hidden.ui.PersonalInformationActivity;

import app.core.ToastUtils;

import kotlin.jvm.functions.Function2;

public final class LogoutSuccessContinuation extends kotlin.coroutines.jvm.internal.SuspendLambda implements Function2<Object, Object, Object> {
    public final PersonalInformationActivity activity;

    public LogoutSuccessContinuation(PersonalInformationActivity activity, kotlin.coroutines.Continuation completion) {
        super(2, completion);
        this.activity = activity;
    }

    @Override
    public final kotlin.coroutines.Continuation create(Object value, kotlin.coroutines.Continuation completion) {
        return new LogoutSuccessContinuation(activity, completion);
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        // The p1 scope is cast and then dropped, and the new instance carries only the activity.
        LogoutSuccessContinuation continuation = (LogoutSuccessContinuation) this.create((kotlinx.coroutines.CoroutineScope) p1, (kotlin.coroutines.Continuation) p2);
        kotlin.Unit action = kotlin.Unit.INSTANCE;
        continuation.invokeSuspend(action);
        return action;
    }

    @Override
    public final Object invokeSuspend(Object tokenn) {
        // Rethrows a failed Result before the activity is touched.
        kotlin.ResultKt.throwOnFailure(tokenn);

        PersonalInformationActivity activity = this.activity;
        // finish comes before the toast, and the toast still uses this activity as its context.
        activity.finish();
        ToastUtils.showToast(activity, "注销成功");
        return kotlin.Unit.INSTANCE;
    }
}
