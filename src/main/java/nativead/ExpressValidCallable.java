/*
 * Reports whether a holder's express ad view can still be used. It returns 2 when a view is
 * attached and isValid is true, and 4 otherwise, including when no view is attached.
 */
package nativead;

import java.util.concurrent.Callable;

public final class ExpressValidCallable implements Callable {

    public final ExpressAdHolder holder;

    public ExpressValidCallable(ExpressAdHolder expressAdHolder) {
        this.holder = expressAdHolder;
    }

    @Override
    public Object call() {
        return Integer.valueOf((this.holder.expressView == null || !this.holder.expressView.isValid()) ? 4 : 2);
    }
}
