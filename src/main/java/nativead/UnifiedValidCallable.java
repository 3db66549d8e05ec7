/*
 * Returns 2 when the holder's unified ad data exists and isValid is true, and 4 otherwise, so
 * missing data counts the same as invalid data.
 */
package nativead;

import java.util.concurrent.Callable;

public final class UnifiedValidCallable implements Callable {

    public final UnifiedAdHolder holder;

    public UnifiedValidCallable(UnifiedAdHolder unifiedAdHolder) {
        this.holder = unifiedAdHolder;
    }

    @Override
    public Object call() {
        return Integer.valueOf((this.holder.adData == null || !this.holder.adData.isValid()) ? 4 : 2);
    }
}
