/*
 * Coroutine body that starts a WeChat payment for FreeAdDialog's order. create records the
 * receiver scope. invokeSuspend then asks the lazily built WxPayHelper whether WeChat is
 * installed. If it is, the order goes to pay; if not, WxNotInstalledToast is launched on the main
 * dispatcher in that same scope. Both paths return Unit.
 */
package ad.dialog;

import com.ralterix.android.repository.network.api.model.PaymentOrderResponse;
import com.ralterix.hidden.ad_dialog.FreeAdDialog;

import app.payment.state.WxPayHelper;

import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.Dispatchers;

import app.core.CoroutineUtils;

import kotlin.Unit;

import kotlinx.coroutines.Dispatchers;

public final class WxPayLauncher extends kotlin.coroutines.jvm.internal.SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * Receiver passed to create. It stays null in instances made directly through the constructor.
     */
    public Object scope;
    public final FreeAdDialog dialog;
    public final PaymentOrderResponse order;
    /**
     * Kotlin Lazy: the first getValue builds the WxPayHelper, and later calls reuse the same
     * object.
     */
    public final kotlin.Lazy wxApiLazy;

    public WxPayLauncher(FreeAdDialog freeAdDialog, PaymentOrderResponse paymentOrderResponse, kotlin.Lazy lazyValue, kotlin.coroutines.Continuation continuation) {
        super(2, continuation);
        this.dialog = freeAdDialog;
        this.order = paymentOrderResponse;
        this.wxApiLazy = lazyValue;
    }

    @Override
    public final kotlin.coroutines.Continuation create(Object obj, kotlin.coroutines.Continuation continuation) {
        WxPayLauncher wxPayLauncher = new WxPayLauncher(this.dialog, this.order, this.wxApiLazy, continuation);
        // Stored so that invokeSuspend can launch the fallback toast in this scope.
        wxPayLauncher.scope = obj;
        return wxPayLauncher;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object continuation) {
        WxPayLauncher task = (WxPayLauncher) create(obj, (kotlin.coroutines.Continuation) continuation);
        Unit unit = Unit.INSTANCE;
        task.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        kotlin.ResultKt.throwOnFailure(obj);
        // This cast relies on create having stored an CoroutineScope as scope before this body runs.
        final CoroutineScope coroutineScope = (CoroutineScope) this.scope;
        // Reading the lazy here creates the helper even when WeChat turns out to be absent.
        boolean isWXAppInstalled = ((WxPayHelper) this.wxApiLazy.getValue()).getApi().isWXAppInstalled();
        final FreeAdDialog freeAdDialog = this.dialog;
        if (isWXAppInstalled) {
            int defaultCode = FreeAdDialog.DEFAULT_CODE;
            ((WxPayHelper) this.wxApiLazy.getValue()).pay(this.order);
            return Unit.INSTANCE;
        }
        kotlinx.coroutines.CoroutineDispatcher defaultDispatcher = Dispatchers.getDefault();
        // WeChat is missing: show the hint to the user
        CoroutineUtils.launch(coroutineScope, Dispatchers.getMain(), 0, new WxNotInstalledToast(freeAdDialog, null), 2);
        return Unit.INSTANCE;
    }
}
