/*
 * Reports whether the full-screen video ad can be shown. It returns 2 when a loaded ad reports
 * itself enabled, and 4 when no ad is loaded or the ad is not enabled. Each check is logged under
 * the TMe tag before the ad is read.
 */
package ad.mediation;

import com.bytedance.msdk.adapter.ks.base.utils.MediationApiLog;
import com.kwad.sdk.api.KsFullScreenVideoAd;

import java.util.concurrent.Callable;

public final class KsFullVideoReadyCallable implements Callable {
    public final KsFullVideoLoader loader;

    public KsFullVideoReadyCallable(KsFullVideoLoader ksFullVideoLoader) {
        this.loader = ksFullVideoLoader;
    }

    @Override
    public final Object call() {
        KsFullVideoLoader ksFullVideoLoader = this.loader;
        ksFullVideoLoader.getClass();
        MediationApiLog.i("TMe", "ks_KsFullVideoLoader isReadyStatus");
        KsFullScreenVideoAd ksFullScreenVideoAd = ksFullVideoLoader.fullVideoAd;
        return Integer.valueOf((ksFullScreenVideoAd == null || !ksFullScreenVideoAd.isAdEnable()) ? 4 : 2);
    }
}
