package app.ad.feed;

import com.bytedance.sdk.openadsdk.TTAdDislike;

import java.util.HashSet;

import app.ads2.AdCallback;
import app.dialog.AdLogger;

/**
 * 信息流广告的负反馈监听器。
 *
 * <p>实现 {@link TTAdDislike.DislikeInteractionCallback} 接口，
 * 处理用户选择"不喜欢此广告"的操作。
 *
 * @see NativeAdRenderer#renderFeedAd 安装此监听器
 */
public final class DislikeListener implements TTAdDislike.DislikeInteractionCallback {
    private final NativeAdRenderer renderer;
    public final FeedAdWrapper adWrapper;
    public final AdCallback callback;

    /**
     * @param callback     广告生命周期回调，关闭时转发 onAdClosed
     * @param adWrapper    本次渲染的广告包装类
     * @param renderer     广告渲染器，提供广告容器
     */
    public DislikeListener(AdCallback callback, FeedAdWrapper adWrapper, NativeAdRenderer renderer) {
        super();
        this.renderer = renderer;
        this.adWrapper = adWrapper;
        this.callback = callback;
    }

    /** 负反馈取消回调。空操作。 */
    @Override
    public void onCancel() {
    }

    /**
     * 负反馈选中回调。清空广告容器，从 {@link NativeAdRenderer#shownRequestIds} 中移除请求 ID，
     * 销毁广告，并调用 {@link AdCallback#onAdClosed}。
     *
     * @param position 被选择的选项索引
     * @param value    选择的选项显示文本
     * @param enforce  是否为强制关闭
     */
    @Override
    public void onSelected(int position, String value, boolean enforce) {
        AdLogger.info("CJAdSdk.AdLoad.Feed", "FeedAd on dislike clicked ");
        // Order: empty the container, then drop the request ID so a later show with that ID is
        // reported again. Then destroy the ad and notify the callback.
        renderer.adContainer.removeAllViews();
        HashSet<String> shownRequestIds = NativeAdRenderer.shownRequestIds;
        FeedAdWrapper wrapper = this.adWrapper;
        shownRequestIds.remove(wrapper.requestId);
        wrapper.destroy();
        // The callback receives the wrapper after its ad has been destroyed.
        callback.onAdClosed(wrapper);
    }

    /** 负反馈显示回调。空操作。 */
    @Override
    public void onShow() {
    }
}
