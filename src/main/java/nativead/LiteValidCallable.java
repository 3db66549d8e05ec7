/*
 * Returns 2 when the holder has a lite ad that reports itself valid, and 4 when the ad is missing
 * or invalid.
 */
package nativead;

import java.util.concurrent.Callable;

public final class LiteValidCallable implements Callable {

    public final LiteAdHolder holder;

    public LiteValidCallable(LiteAdHolder liteAdHolder) {
        this.holder = liteAdHolder;
    }

    @Override
    public Object call() {
        return Integer.valueOf((this.holder.liteAd == null || !this.holder.liteAd.isValid()) ? 4 : 2);
    }
}
