/*
 * Wraps a KsInterstitialLoader so that its getValue result can be fetched through the Callable
 * interface.
 */
package ad.mediation;

import java.util.concurrent.Callable;

public final class ValueCallable implements Callable {
    public final KsInterstitialLoader owner;

    public ValueCallable(KsInterstitialLoader inst) {
        this.owner = inst;
    }

    @Override
    public Object call() {
        return owner.getValue();
    }
}
