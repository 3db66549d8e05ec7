/*
 * Runs one of three operations on a holder's express ad view, chosen by an integer code, so the
 * operation can be passed around as a Runnable. Code 0 renders the view, code 1 destroys it, and
 * any other code sends a win notification with the holder's CPM.
 */
package nativead;

import com.qq.e.ads.nativ.NativeExpressADView;

public final class ExpressActionRunnable implements Runnable {

    public final int action;

    public final ExpressAdHolder holder;

    public ExpressActionRunnable(ExpressAdHolder expressAdHolder, int i) {
        this.action = i;
        this.holder = expressAdHolder;
    }

    @Override
    public final void run() {
        switch (this.action) {
            case 0:
                {
                    NativeExpressADView expressView = this.holder.expressView;
                    if (expressView != null) {
                        expressView.render();
                    }
                    return;
                }
            case 1:
                {
                    NativeExpressADView expressView = this.holder.expressView;
                    if (expressView != null) {
                        expressView.destroy();
                    }
                    return;
                }
            default:
                // The cast truncates toward zero, so a CPM of 12.9 is sent as 12.
                this.holder.expressView.sendWinNotification((int) this.holder.getCpm());
                return;
        }
    }
}
