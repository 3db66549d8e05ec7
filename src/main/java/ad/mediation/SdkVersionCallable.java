/*
 * Returns the Kuaishou SDK version string, falling back to 0.0 when the call throws, such as when
 * the SDK classes cannot be loaded.
 */
package ad.mediation;

import com.kwad.sdk.api.KsAdSDK;

import java.util.concurrent.Callable;

/**
 * 返回SDK的版本
 */
public final class SdkVersionCallable implements Callable {
    public final AdSdkHost owner;

    public SdkVersionCallable(AdSdkHost host) {
        this.owner = host;
    }

    @Override
    public Object call() {
        String version = "0.0";
        try {
            version = KsAdSDK.getSDKVersion();
        } catch (Throwable th) {}
        return version;
    }
}
