/*
 * Coroutine body that toasts a payment-success message on VipActivity and then calls
 * finishWithResult(true). create binds a new instance to the same activity, invoke runs it once
 * with Unit, and invokeSuspend completes without suspending.
 */
package app.ui.actions;

import com.ralterix.hidden.ui.VipActivity;

import app.core.ToastUtils;

import kotlin.jvm.functions.Function2;

public final class VipPaySuccessContinuation extends kotlin.coroutines.jvm.internal.SuspendLambda implements Function2<Object, Object, Object> {
    public final VipActivity activity;

    public VipPaySuccessContinuation(VipActivity activity, kotlin.coroutines.Continuation completion) {
        super(2, completion);
        this.activity = activity;
    }


    @Override
    public final kotlin.coroutines.Continuation create(Object value, kotlin.coroutines.Continuation $completion) {
        VipPaySuccessContinuation action = new VipPaySuccessContinuation(activity, $completion);

        return action;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        // The scope in p1 is cast but not stored, so only the activity carries over.
        VipPaySuccessContinuation action = (VipPaySuccessContinuation) this.create((kotlinx.coroutines.CoroutineScope) p1, (kotlin.coroutines.Continuation) p2);
        kotlin.Unit unit = kotlin.Unit.INSTANCE;
        action.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object tokenn) {
        // A failed Result is rethrown here, so neither the toast nor the result is delivered.
        kotlin.ResultKt.throwOnFailure(tokenn);

        // The toast is shown before finishing, while the activity is still open.
        ToastUtils.showToast(this.activity, "支付成功");
        VipActivity activity = this.activity;
        activity.finishWithResult(true);


        return kotlin.Unit.INSTANCE ;
    }
}
