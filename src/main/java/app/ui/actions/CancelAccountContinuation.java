/*
 * Coroutine body that finishes PersonalInformationActivity and then toasts an account-cancelled
 * message. create makes a new instance bound to the same activity, invoke runs that instance once
 * with Unit, and invokeSuspend does the work without suspending.
 */
package app.ui.actions;

import com.ralterix.hidden.ui.PersonalInformationActivity;

import app.core.ToastUtils;

import kotlin.jvm.functions.Function2;

public final class CancelAccountContinuation extends kotlin.coroutines.jvm.internal.SuspendLambda implements Function2<Object, Object, Object> {
    public final PersonalInformationActivity activity;

    public CancelAccountContinuation(PersonalInformationActivity activity, kotlin.coroutines.Continuation completion) {
        super(2, completion);
        this.activity = activity;
    }

    @Override
    public final kotlin.coroutines.Continuation create(Object value, kotlin.coroutines.Continuation completion) {
        return new CancelAccountContinuation(activity, completion);
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        // The scope in p1 is cast, but only the activity carries over to the new instance.
        CancelAccountContinuation continuation = (CancelAccountContinuation) this.create((kotlinx.coroutines.CoroutineScope) p1, (kotlin.coroutines.Continuation) p2);
        kotlin.Unit var3 = kotlin.Unit.INSTANCE;
        continuation.invokeSuspend(var3);
        return var3;
    }

    @Override
    public final Object invokeSuspend(Object tokenn) {
        // Rethrows when the value passed in is a failed Result, before any UI work runs.
        kotlin.ResultKt.throwOnFailure(tokenn);

        PersonalInformationActivity activity = this.activity;
        // Finishes first and toasts afterwards, with the finishing activity still serving as the
        // toast's context.
        activity.finish();
        ToastUtils.showToast(activity, "注销成功");
        return kotlin.Unit.INSTANCE;
    }
}
