/*
 * Each call() reads the holder's getValue again, so the result reflects the holder at the moment
 * the call runs.
 */
package nativead;

import java.util.concurrent.Callable;

public final class ExpressValueCallable implements Callable {

    public final ExpressAdHolder holder;

    public ExpressValueCallable(ExpressAdHolder expressAdHolder) {
        this.holder = expressAdHolder;
    }

    @Override
    public Object call() {
        return this.holder.getValue();
    }
}
