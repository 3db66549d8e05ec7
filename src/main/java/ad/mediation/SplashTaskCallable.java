/*
 * Adapts the splash loader's prepare() to Callable and returns its result unchanged.
 */
package ad.mediation;

import java.util.concurrent.Callable;

public final class SplashTaskCallable implements Callable {
    public final KsSplashLoader loader;

    public SplashTaskCallable(KsSplashLoader ksSplashLoader) {
        this.loader = ksSplashLoader;
    }

    @Override
    public final Object call() {
        return this.loader.prepare();
    }
}
