/*
 * Returns the native ad's video URL only when the loader uses custom video. It returns an empty
 * string when custom video is off or when no native ad is loaded.
 */
package ad.mediation;

import java.util.concurrent.Callable;

public final class NativeVideoUrlCallable implements Callable {
    public final KsNativeLoader loader;

    public NativeVideoUrlCallable(KsNativeLoader ksNativeLoader) {
        this.loader = ksNativeLoader;
    }

    @Override
    public final Object call() {
        KsNativeLoader ksNativeLoader = this.loader;
        if (!ksNativeLoader.isUseCustomVideo()) {
            return "";
        }
        return ksNativeLoader.nativeAd != null ? ksNativeLoader.nativeAd.getVideoUrl() : "";
    }
}
