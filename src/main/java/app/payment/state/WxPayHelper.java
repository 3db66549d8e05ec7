/*
 * Starts WeChat payments through the WeChat open SDK and exposes two state flows. The constructor
 * resolves the IWXAPI lazily through Koin, registers it under the wxAppId Koin property, and seeds
 * payState with InitialPaymentResult and paymentState with IdleState. pay either sends the SDK a
 * PayReq built from a server order or, when WeChat is missing, publishes an ErrorState on
 * payState.
 */
package app.payment.state;

import kotlin.jvm.internal.Intrinsics;
import com.ralterix.android.repository.network.api.model.PaymentOrderResponse;
import com.tencent.mm.opensdk.modelpay.PayReq;
import com.tencent.mm.opensdk.openapi.IWXAPI;

import java.util.Map;

import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlowKt;
import kotlinx.coroutines.flow.StateFlow;

import app.hidden.actions.KoinResolver;

public final class WxPayHelper implements org.koin.core.component.KoinComponent {
    /**
     * Read-only views of the mutable flows below; collectors see the updates written through those
     * fields.
     */
    public final StateFlow<Object> payState;
    public final StateFlow<Object> paymentState;
    public final kotlin.Lazy wxApi;
    public final MutableStateFlow<Object> payStateMutable;
    public final MutableStateFlow<Object> paymentStateMutable;

    public WxPayHelper() {
        // SYNCHRONIZED mode makes concurrent first calls to getApi share one instance.
        kotlin.Lazy lazyApi = kotlin.LazyKt.lazy(kotlin.LazyThreadSafetyMode.SYNCHRONIZED, new KoinResolver(this, 14));
        this.wxApi = lazyApi;
        Object obj = org.koin.core.context.GlobalContext.INSTANCE.get().getProperty("wxAppId");
        if (obj == null) {
            obj = null;
        }
        String str = (String) obj;
        // Forces the lazy value here, so the API is created and registered during construction
        // rather than on the first getApi call.
        IWXAPI am = (IWXAPI) lazyApi.getValue();
        am.registerApp(str);
        this.payStateMutable = StateFlowKt.MutableStateFlow(InitialPaymentResult.INSTANCE);
        this.payState = kotlinx.coroutines.flow.FlowKt.asStateFlow(this.payStateMutable);
        this.paymentStateMutable = StateFlowKt.MutableStateFlow(IdleState.INSTANCE);
        this.paymentState = kotlinx.coroutines.flow.FlowKt.asStateFlow(this.paymentStateMutable);
    }

    public final IWXAPI getApi() {
        return (IWXAPI) this.wxApi.getValue();
    }



    public final void pay(PaymentOrderResponse paymentOrderResponse) {
        Intrinsics.checkNotNullParameter(paymentOrderResponse, "paymentOrderResponse");
        if (getApi().isWXAppInstalled()) {
            PayReq req = new PayReq();
            req.appId = paymentOrderResponse.getAppid();
            req.nonceStr = paymentOrderResponse.getNoncestr();
            req.packageValue = paymentOrderResponse.getPackage();
            req.partnerId = paymentOrderResponse.getPartnerid();
            req.prepayId = paymentOrderResponse.getPrepayid();
            req.sign = paymentOrderResponse.getSign();
            // Converted with String.valueOf because PayReq.timeStamp is a String field.
            req.timeStamp = String.valueOf(paymentOrderResponse.getTimestamp());
            getApi().sendReq(req);
            return;
        }
        // Only the not-installed case writes a state here; this method does not report the outcome
        // of sendReq.
        ErrorState error = new ErrorState("您尚未安装微信");
        this.payStateMutable.setValue(error);
    }

    @Override
    public final org.koin.core.Koin getKoin() {
        return org.koin.core.context.GlobalContext.INSTANCE.get();
    }
}
