/*
 * Shows a CSJ splash ad that has loaded, inside the given container. It turns the SDK's show,
 * click and close events into AdCallback calls. On show it reports the ecpm to the cpm callback
 * and to AdReporter. The listener is attached before the view is shown, so the show event always
 * reaches it.
 */
package splash;

import android.widget.FrameLayout;

import com.bytedance.sdk.openadsdk.CSJSplashAd;
import com.bytedance.sdk.openadsdk.mediation.manager.MediationAdEcpmInfo;
import com.bytedance.sdk.openadsdk.mediation.manager.MediationBaseManager;

import app.ads2.Ad;
import app.ads2.AdCallback;
import app.ads2.AdRequester;
import app.dialog.AdLogger;
import d7.AdEvent;
import d7.AdReporter;
import d7.AdSource;
import kotlin.jvm.functions.Function2;

/**
 * Shows a loaded CSJ splash ad in the container. Show goes to onAdLoaded(ad, w, h) and the
 * cpm callback; close to onAdClosed, which ends the splash.
 */
public final class TtSplashRenderer implements AdRequester {
    public final FrameLayout container;
    public final Function2 cpmCallback;

    public TtSplashRenderer(FrameLayout container, Function2 cpmCallback) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(container, "container");
        this.container = container;
        this.cpmCallback = cpmCallback;
    }

    @Override
    public void load(Ad ad, AdCallback callback) {
        TtSplashWrapper wrapper = (TtSplashWrapper) ad;
        // flag picks the report source: true is the cold-start Splash, false the hot ReSplash.
        AdSource source = wrapper.flag ? AdSource.Splash : AdSource.ReSplash;
        wrapper.ad.setSplashAdListener(new CSJSplashAd.SplashAdListener() {
            @Override
            public void onSplashAdShow(CSJSplashAd csjSplashAd) {
                AdLogger.info("CJAdSdk.AdLoad.Splash", "SplashAd show, requestId " + wrapper.requestId);
                MediationBaseManager manager = csjSplashAd.getMediationManager();
                MediationAdEcpmInfo showEcpm = manager != null ? manager.getShowEcpm() : null;
                // ecpm is reported only when the mediation manager supplies a show ecpm. Without
                // one, only onAdLoaded below runs.
                if (showEcpm != null) {
                    int cpm = AdReporter.parseEcpm(showEcpm.getEcpm());
                    // A missing SDK name is reported as an empty string.
                    String sdkName = showEcpm.getSdkName() == null ? "" : showEcpm.getSdkName();
                    if (cpmCallback != null) {
                        cpmCallback.invoke(wrapper.requestId, cpm);
                    }
                    AdReporter.reportShowEcpm(sdkName, source, cpm);
                    AdReporter.reportEvent(wrapper.requestId, AdEvent.AdShowed, sdkName, source, cpm, null, 32);
                }
                // onAdLoaded fires at show time with the container's current size, which is zero
                // if the container has not been laid out yet.
                callback.onAdLoaded(wrapper, container.getWidth(), container.getHeight());
            }

            @Override
            public void onSplashAdClick(CSJSplashAd csjSplashAd) {
                callback.onAdClicked(wrapper);
            }

            @Override
            public void onSplashAdClose(CSJSplashAd csjSplashAd, int closeType) {
                AdLogger.info("CJAdSdk.AdLoad.Splash", "SplashAd closed, type " + closeType);
                // The splash view is removed before onAdClosed, so the container is already empty
                // when the splash ends.
                container.removeAllViews();
                callback.onAdClosed(wrapper);
            }
        });
        // Clearing the container first leaves the splash view as its only child.
        container.removeAllViews();
        wrapper.ad.showSplashView(container);
    }
}
