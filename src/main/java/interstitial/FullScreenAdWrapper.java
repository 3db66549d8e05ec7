/*
 * Pairs a loaded TTFullScreenVideoAd with the request id it was loaded under, so the shared ad
 * flow can handle it as an Ad. It supplies no view.
 */
package interstitial;

import android.view.View;

import com.bytedance.sdk.openadsdk.TTFullScreenVideoAd;

import app.ads2.Ad;

/**
 * A CSJ full-screen video (interstitial) ad that has loaded.
 */
public final class FullScreenAdWrapper implements Ad {
    public final TTFullScreenVideoAd ad;
    public final String requestId;

    public FullScreenAdWrapper(TTFullScreenVideoAd ad, String requestId) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(ad, "ad");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(requestId, "requestId");
        this.ad = ad;
        this.requestId = requestId;
    }

    @Override
    public String getRequestId() {
        return requestId;
    }

    @Override
    public void destroy() {
        // Clearing the listener stops further SDK events from reaching the callback that
        // FullScreenAdRenderer attached.
        ad.setFullScreenVideoAdInteractionListener(null);
    }

    @Override
    public View getAdView() {
        return null;
    }
}
