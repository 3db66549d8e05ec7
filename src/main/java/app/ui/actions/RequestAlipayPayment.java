/*
 * Coroutine block that starts an Alipay payment for an order response. It builds a PayTask on the
 * captured activity, passes the order string from the response's pay data to payV2, and returns
 * payV2's result as the coroutine's result.
 */
package app.ui.actions;

import androidx.fragment.app.FragmentActivity;

import com.alipay.sdk.app.PayTask;
import com.ralterix.android.repository.network.api.model.PayData;
import com.ralterix.android.repository.network.api.model.PaymentOrderResponse;

import kotlin.jvm.functions.Function2;

public final class RequestAlipayPayment extends kotlin.coroutines.jvm.internal.SuspendLambda implements Function2<Object, Object, Object> {

    public final FragmentActivity activity;
    public final PaymentOrderResponse response;

    public RequestAlipayPayment(FragmentActivity activity, PaymentOrderResponse paymentOrderResponse, kotlin.coroutines.Continuation continuation) {
        super(2, continuation);
        this.activity = activity;
        response = paymentOrderResponse;
    }

    @Override
    public final kotlin.coroutines.Continuation create(Object value, kotlin.coroutines.Continuation continuation) {
        // The scope argument is dropped; only the activity and the response reach the copy.
        return new RequestAlipayPayment(activity, response, continuation);
    }

    @Override
    public final Object invoke(Object view, Object continuation) {
        return ((RequestAlipayPayment) create((kotlinx.coroutines.CoroutineScope) view, (kotlin.coroutines.Continuation) continuation)).invokeSuspend(kotlin.Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        kotlin.ResultKt.throwOnFailure(obj);
        PayTask payTask = new PayTask(activity);
        PayData payData = response.getPayData();
        // When the response has no pay data, null is passed as the order string instead of
        // skipping the call.
        return payTask.payV2(payData != null ? payData.getApplyPayStr() : null, true);
    }
}
