package ad.dialog;

import com.ralterix.hidden.ad_dialog.FreeAdDialog;

import kotlin.jvm.functions.Function2;

import app.core.ToastUtils;

import kotlin.Unit;

/**
 * Shows the WeChat-missing hint on dialog. create makes a fresh instance for the same dialog, and
 * invoke runs the body at once and returns Unit.INSTANCE.
 */
public final class WxNotInstalledToast extends kotlin.coroutines.jvm.internal.SuspendLambda implements Function2<Object, Object, Object> {
    public final FreeAdDialog dialog;

    public WxNotInstalledToast(FreeAdDialog freeAdDialog, kotlin.coroutines.Continuation continuation) {
        super(2, continuation);
        this.dialog = freeAdDialog;
    }

    @Override
    public final kotlin.coroutines.Continuation create(Object obj, kotlin.coroutines.Continuation continuation) {
        return new WxNotInstalledToast(this.dialog, continuation);
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object continuation) {
        WxNotInstalledToast task = (WxNotInstalledToast) create(obj, (kotlin.coroutines.Continuation) continuation);
        Unit unit = Unit.INSTANCE;
        task.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        kotlin.ResultKt.throwOnFailure(obj);
        ToastUtils.INSTANCE.show(this.dialog, "您尚未安装微信");
        return Unit.INSTANCE;
    }
}
