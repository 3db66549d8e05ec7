/*
 * Holds a CSJ reward ad that RewardLoader loaded, together with the request id made for that load.
 * RewardLocalRenderer attaches its listener to ad and reads requestId for cpm reports.
 */
package reward;

import android.view.View;

import com.bytedance.sdk.openadsdk.TTRewardVideoAd;

import app.ads2.Ad;

/**
 * A CSJ reward video that has loaded.
 */
public final class RewardLocalWrapper implements Ad {
    public final TTRewardVideoAd ad;
    public final String requestId;

    public RewardLocalWrapper(TTRewardVideoAd ad, String requestId) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(ad, "ad");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(requestId, "requestId");
        this.ad = ad;
        this.requestId = requestId;
    }

    @Override
    public String getRequestId() {
        // This is the UUID RewardLoader generated for the load.
        return requestId;
    }

    @Override
    public void destroy() {
        // Detaching the listener stops further SDK events from reaching the renderer's callback,
        // and drops the listener's hold on it.
        ad.setRewardAdInteractionListener(null);
    }

    @Override
    public View getAdView() {
        return null;
    }
}
