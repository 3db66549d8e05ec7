/*
 * Wraps an AdResultProvider as a Callable, so each call returns whatever its getResult gives at
 * that moment.
 */
package ad.mediation;

import java.util.concurrent.Callable;

public final class DelegatingCallable implements Callable {
    public final AdResultProvider owner;

    public DelegatingCallable(AdResultProvider reader) {
        this.owner = reader;
    }

    @Override
    public Object call() {
        return owner.getResult();
    }
}
