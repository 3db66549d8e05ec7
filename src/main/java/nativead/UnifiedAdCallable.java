/*
 * Each call() reads the holder's getValue again, so the result reflects the holder at the moment
 * the call runs.
 */
package nativead;

import java.util.concurrent.Callable;

public final class UnifiedAdCallable implements Callable {

    public final UnifiedAdHolder holder;

    public UnifiedAdCallable(UnifiedAdHolder unifiedAdHolder) {
        this.holder = unifiedAdHolder;
    }

    @Override
    public Object call() {
        return this.holder.getValue();
    }
}
