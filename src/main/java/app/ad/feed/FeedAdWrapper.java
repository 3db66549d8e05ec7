/*
 * Wraps one SDK feed ad with its request ID, so the renderers and listeners can reach the ad, its
 * view and its lifecycle through the shared Ad interface.
 */
package app.ad.feed;

import android.view.View;

import com.bytedance.sdk.openadsdk.TTFeedAd;

import app.ads2.Ad;

/**
 * 信息流广告包装类，将穿山甲 {@link TTFeedAd} 封装为 {@link Ad} 接口。
 *
 * @see NativeAdRenderer 渲染此广告的渲染器
 * @see FeedAdLoadListener 加载回调后创建此包装类
 */
public final class FeedAdWrapper implements Ad {
    public final TTFeedAd ad;
    public final String requestId;

    public FeedAdWrapper(TTFeedAd ad, String reqId) {
        // Only the request ID is checked for null; the ad is stored as given.
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(reqId, "reqId");
        this.ad = ad;
        this.requestId = reqId;
    }

    @Override
    public String getRequestId() {
        return requestId;
    }

    public void destroy() {
        // This forwards to the SDK ad; after a dislike it is called once the ad's view has been
        // removed from the container.
        ad.destroy();
    }

    public View getAdView() {
        return ad.getAdView();
    }
}
