package ad.dialog;

import com.ralterix.android.repository.network.api.model.PaymentOrderResponse;
import com.ralterix.hidden.ad_dialog.FreeAdDialog;

import app.payment.state.WxPayHelper;

import kotlin.jvm.functions.Function2;

import app.util.e0_2;
import app.util.n0_2;

import app.core.m4_2;

import qb.p;

import rc.r_2;

/**
 * Checks through wxApiLazy whether WeChat is installed before going on with the order.
 */
public final class WxPayLauncher extends wb.i implements Function2 {
    public Object scope;
    public final FreeAdDialog dialog;
    public final PaymentOrderResponse order;
    public final qb.d wxApiLazy;

    public WxPayLauncher(FreeAdDialog freeAdDialog, PaymentOrderResponse paymentOrderResponse, qb.d lazyValue, ub.e continuation) {
        super(2, continuation);
        this.dialog = freeAdDialog;
        this.order = paymentOrderResponse;
        this.wxApiLazy = lazyValue;
    }

    @Override
    public final ub.e create(Object obj, ub.e continuation) {
        WxPayLauncher wxPayLauncher = new WxPayLauncher(this.dialog, this.order, this.wxApiLazy, continuation);
        // Only create sets scope, so an instance built by the constructor alone has a null scope.
        wxPayLauncher.scope = obj;
        return wxPayLauncher;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object continuation) {
        WxPayLauncher task = (WxPayLauncher) create(obj, (ub.e) continuation);
        p unit = p.a;
        task.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        j0.b.k(obj);
        // This cast relies on create having stored an e0_2 as scope before this body runs.
        final e0_2 coroutineScope = (e0_2) this.scope;
        boolean isWXAppInstalled = ((WxPayHelper) this.wxApiLazy.getValue()).getApi().isWXAppInstalled();
        final FreeAdDialog freeAdDialog = this.dialog;
        if (isWXAppInstalled) {
            int defaultCode = FreeAdDialog.DEFAULT_CODE;
            throw null;
        }
        sc.d defaultDispatcher = n0_2.a;
        // WeChat is missing: show the hint to the user
        m4_2.A(coroutineScope, r_2.a, 0, new WxNotInstalledToast(freeAdDialog, null), 2);
        return p.a;
    }
}
