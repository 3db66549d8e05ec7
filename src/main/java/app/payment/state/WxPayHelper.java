package app.payment.state;

import com.bumptech.glide.d;
import com.ralterix.android.repository.network.api.model.PaymentOrderResponse;
import com.tencent.mm.opensdk.modelpay.PayReq;
import com.tencent.mm.opensdk.openapi.IWXAPI;

import java.util.Map;

import pc.a2_2;
import pc.b2_2;
import pc.i1_2;

import app.hidden.actions.KoinResolver;

/**
 * Sends WeChat Pay requests. payState starts at InitialPaymentResult and paymentState starts at
 * IdleState.
 */
public final class WxPayHelper implements ce.a_2 {
    public final i1_2 payState;
    public final i1_2 paymentState;
    public final qb.d wxApi;
    public final a2_2 payStateMutable;
    public final a2_2 paymentStateMutable;

    public WxPayHelper() {
        qb.d lazyApi = j0.a_2.l(qb.e.SYNCHRONIZED, new KoinResolver(this, 14));
        this.wxApi = lazyApi;
        // With no "wxAppId" entry, str stays null and is passed to registerApp as is. A non-String
        // value fails the cast.
        Object obj = ((Map) com.bumptech.glide.e.i().c.c_3).get("wxAppId");
        if (obj == null) {
            obj = null;
        }
        String str = (String) obj;
        // Reading the lazy API here creates it during construction, so the app is registered
        // before any pay call.
        IWXAPI am = (IWXAPI) lazyApi.getValue();
        am.registerApp(str);
        this.payStateMutable = b2_2.a(InitialPaymentResult.INSTANCE);
        this.payState = new i1_2(this.payStateMutable);
        this.paymentStateMutable = b2_2.a(IdleState.INSTANCE);
        this.paymentState = new i1_2(this.paymentStateMutable);
    }

    public final IWXAPI getApi() {
        return (IWXAPI) this.wxApi.getValue();
    }



    /**
     * paymentOrderResponse must be non-null. If WeChat is not installed, no request is sent and an
     * ErrorState saying so goes to payStateMutable.
     */
    public final void pay(PaymentOrderResponse paymentOrderResponse) {
        d.l(paymentOrderResponse, "paymentOrderResponse");
        if (getApi().isWXAppInstalled()) {
            PayReq req = new PayReq();
            req.appId = paymentOrderResponse.getAppid();
            req.nonceStr = paymentOrderResponse.getNoncestr();
            req.packageValue = paymentOrderResponse.getPackage();
            req.partnerId = paymentOrderResponse.getPartnerid();
            req.prepayId = paymentOrderResponse.getPrepayid();
            req.sign = paymentOrderResponse.getSign();
            // PayReq takes the timestamp as text, so the numeric value is converted with
            // String.valueOf.
            req.timeStamp = String.valueOf(paymentOrderResponse.getTimestamp());
            getApi().sendReq(req);
            return;
        }
        ErrorState error = new ErrorState("您尚未安装微信");
        this.payStateMutable.j(error);
    }

    @Override
    public final be.a_2 getKoin() {
        return com.bumptech.glide.e.i();
    }
}
