/*
 * Runs an Alipay payment as a Kotlin coroutine body for FreeAdDialog. The order string comes from
 * the PaymentTcBean inside a successful ApiResult and is passed to PayTask.payV2. The PayTask is
 * built on the dialog's activity, so the dialog must still be attached when the body runs.
 */
package ad.dialog;

import com.alipay.sdk.app.PayTask;
import com.ralterix.android.repository.network.api.ad_dialog.PaymentTcBean;
import com.ralterix.hidden.ad_dialog.FreeAdDialog;

import app.network.call.ApiResult;
import app.network.call.SuccessResult;

import kotlin.jvm.functions.Function2;

import kotlin.Unit;

public final class AlipayPayCoroutine extends kotlin.coroutines.jvm.internal.SuspendLambda implements Function2<Object, Object, Object> {
    public final FreeAdDialog dialog;
    public final ApiResult result;

    public AlipayPayCoroutine(FreeAdDialog freeAdDialog, ApiResult apiResult, kotlin.coroutines.Continuation continuation) {
        super(2, continuation);
        this.dialog = freeAdDialog;
        this.result = apiResult;
    }

    /**
     * Copies dialog and result into a new instance bound to the given continuation; the receiver
     * obj is not used.
     */
    @Override
    public final kotlin.coroutines.Continuation create(Object obj, kotlin.coroutines.Continuation continuation) {
        return new AlipayPayCoroutine(this.dialog, this.result, continuation);
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object continuation) {
        // Unlike the WeChat tasks, this returns the payV2 result rather than Unit.INSTANCE.
        return ((AlipayPayCoroutine) create(obj, (kotlin.coroutines.Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        ApiResult apiResult = this.result;
        // Rethrows if the coroutine was resumed with a failure, before any payment work starts.
        kotlin.ResultKt.throwOnFailure(obj);
        PayTask payTask = new PayTask(this.dialog.requireActivity());
        // result must be a SuccessResult whose data is a PaymentTcBean, or these casts throw
        // ClassCastException.
        PaymentTcBean.PayData payData = ((PaymentTcBean) ((SuccessResult) apiResult).data).getPayData();
        // A missing PayData passes null as the order string. The true flag asks the SDK to show
        // its loading UI.
        return payTask.payV2(payData != null ? payData.getApplyPayStr() : null, true);
    }
}
