/*
 * Coroutine body that finishes PersonalInformationActivity and toasts a logged-out message. create
 * binds a new instance to the same activity, invoke runs it once with Unit, and invokeSuspend
 * completes without suspending.
 */
package app.ui.actions;

import com.ralterix.hidden.ui.PersonalInformationActivity;

import app.core.ToastUtils;

import kotlin.jvm.functions.Function2;

public final class ExitLoginContinuation extends kotlin.coroutines.jvm.internal.SuspendLambda implements Function2<Object, Object, Object> {
    public final PersonalInformationActivity activity;

    public ExitLoginContinuation(PersonalInformationActivity activity, kotlin.coroutines.Continuation completion) {
        super(2, completion);
        this.activity = activity;
    }

    @Override
    public final kotlin.coroutines.Continuation create(Object value, kotlin.coroutines.Continuation y) {
        return new ExitLoginContinuation(activity, y);
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        // The scope argument is cast but not kept, so the new instance holds only the activity.
        ExitLoginContinuation token = (ExitLoginContinuation) this.create((kotlinx.coroutines.CoroutineScope) p1, (kotlin.coroutines.Continuation) p2);
        kotlin.Unit unit = kotlin.Unit.INSTANCE;
        token.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object tokenn) {
        // A failed Result passed in is rethrown here, so the activity stays open in that case.
        kotlin.ResultKt.throwOnFailure(tokenn);

        PersonalInformationActivity activity = this.activity;
        // The toast is shown after finish, using the activity that is closing as its context.
        activity.finish();
        ToastUtils.showToast(activity, "退出登录成功");
        return kotlin.Unit.INSTANCE;
    }
}
