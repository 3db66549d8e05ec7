package app.ui.actions;

import com.ralterix.hidden.ui.VipActivity;

import app.core.ToastUtils;

import kotlin.jvm.functions.Function2;

/**
 * Ignores the value passed in. The toast is shown first, then finishWithResult reports success and
 * finishes the activity.
 */
public final class VipPaySuccessContinuation extends wb.i implements Function2 {
    public final VipActivity activity;

    public VipPaySuccessContinuation(VipActivity activity, ub.e completion) {
        super(2, completion);
        this.activity = activity;
    }


    @Override
    public final ub.e create(Object value, ub.e $completion) {
        VipPaySuccessContinuation action = new VipPaySuccessContinuation(activity, $completion);

        return action;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        VipPaySuccessContinuation action = (VipPaySuccessContinuation) this.create((mc.e0_2) p1, (ub.e) p2);
        qb.p unit = qb.p.a;
        action.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object tokenn) {
        j0.b.k(tokenn);

        // The toast uses the activity before finishWithResult runs, keeping this order.
        ToastUtils.showToast(this.activity, "支付成功");
        VipActivity activity = this.activity;
        VipActivity.finishWithResult(activity, true);


        return qb.p.a ;
    }
}
