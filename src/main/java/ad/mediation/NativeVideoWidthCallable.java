/*
 * Returns the loaded native ad's video width, boxed as an Integer, or 0 when no native ad has been
 * loaded.
 */
package ad.mediation;

import com.kwad.sdk.api.KsNativeAd;

import java.util.concurrent.Callable;

public final class NativeVideoWidthCallable implements Callable {
    public final KsNativeLoader loader;

    public NativeVideoWidthCallable(KsNativeLoader ksNativeLoader) {
        this.loader = ksNativeLoader;
    }

    @Override
    public final Object call() {
        KsNativeAd ksNativeAd = this.loader.nativeAd;
        return Integer.valueOf(ksNativeAd != null ? ksNativeAd.getVideoWidth() : 0);
    }
}
