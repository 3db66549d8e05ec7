/*
 * Returns 2 when the loaded splash ad reports itself enabled, and 4 when there is no splash ad or
 * it is disabled. The value is boxed as an Integer.
 */
package ad.mediation;

import com.kwad.sdk.api.KsSplashScreenAd;

import java.util.concurrent.Callable;

public final class SplashReadyCallable implements Callable {
    public final KsSplashLoader loader;

    public SplashReadyCallable(KsSplashLoader ksSplashLoader) {
        this.loader = ksSplashLoader;
    }

    @Override
    public final Object call() {
        KsSplashScreenAd ksSplashScreenAd = this.loader.splashAd;
        return Integer.valueOf((ksSplashScreenAd == null || !ksSplashScreenAd.isAdEnable()) ? 4 : 2);
    }
}
