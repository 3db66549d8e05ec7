package ad.dialog;

import com.ralterix.hidden.ad_dialog.FreeAdDialog;

import kotlin.jvm.functions.Function2;

import app.core.k6_2;

import qb.p;

/**
 * Shows the WeChat-missing hint on dialog. create makes a fresh instance for the same dialog, and
 * invoke runs the body at once and returns p.a.
 */
public final class WxNotInstalledToast extends wb.i implements Function2 {
    public final FreeAdDialog dialog;

    public WxNotInstalledToast(FreeAdDialog freeAdDialog, ub.e continuation) {
        super(2, continuation);
        this.dialog = freeAdDialog;
    }

    @Override
    public final ub.e create(Object obj, ub.e continuation) {
        return new WxNotInstalledToast(this.dialog, continuation);
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object continuation) {
        WxNotInstalledToast task = (WxNotInstalledToast) create(obj, (ub.e) continuation);
        p unit = p.a;
        task.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        j0.b.k(obj);
        k6_2.q(this.dialog, "您尚未安装微信");
        return p.a;
    }
}
