package splash;

import android.view.View;

import com.bytedance.sdk.openadsdk.CSJSplashAd;

import app.ads2.Ad;

/**
 * A CSJ splash ad that has loaded and rendered. flag is true for the cold-start splash
 * (reported as Splash), false for the hot one (ReSplash).
 */
public final class TtSplashWrapper implements Ad {
    public final CSJSplashAd ad;
    public final String requestId;
    public final boolean flag;

    public TtSplashWrapper(CSJSplashAd ad, String requestId, boolean flag) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(ad, "ad");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(requestId, "requestId");
        this.ad = ad;
        this.requestId = requestId;
        this.flag = flag;
    }

    @Override
    public String getRequestId() {
        return requestId;
    }

    @Override
    public void destroy() {
        ad.setSplashAdListener(null);
    }

    @Override
    public View getAdView() {
        return null;
    }
}
