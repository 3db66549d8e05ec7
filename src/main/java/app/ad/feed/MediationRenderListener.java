/*
 * Handles render and interaction events for one template feed ad, tied to a NativeAdRenderer and
 * an AdCallback. On render success it moves the SDK's ad view into the renderer's container. On
 * show it reports eCPM once per request ID, using the renderer's static shownRequestIds set, then
 * posts a callback that carries the container's size. Render failures and clicks are passed
 * straight on to the callback. The shown-ID set is also cleared by DislikeListener, so the two
 * listeners share that state.
 */
package app.ad.feed;

import android.view.View;
import android.view.ViewGroup;

import com.bytedance.sdk.openadsdk.mediation.ad.MediationExpressRenderListener;
import com.bytedance.sdk.openadsdk.mediation.manager.MediationAdEcpmInfo;
import com.bytedance.sdk.openadsdk.mediation.manager.MediationBaseManager;

import java.util.HashSet;

import app.ads2.AdCallback;
import app.dialog.AdLogger;
import app.dialog.WindowUtils;
import d7.AdEvent;
import d7.AdReporter;
import d7.AdSource;

/**
 * 信息流模板广告渲染事件监听器。
 *
 * <ul>
 *   <li>{@link #onRenderSuccess} — 渲染成功，将广告视图添加到广告容器中。</li>
 *   <li>{@link #onAdShow()} — 广告显示，上报 eCPM/展示事件到 {@link AdReporter}，记录请求 ID 防重复上报。</li>
 *   <li>{@link #onRenderFail} — 渲染失败，回调 {@link AdCallback#onError}。</li>
 *   <li>{@link #onAdClick()} — 广告点击，回调 {@link AdCallback#onAdClicked}。</li>
 * </ul>
 *
 * @see NativeAdRenderer#renderFeedAd 安装此监听器
 */
public final class MediationRenderListener implements MediationExpressRenderListener {

    private final AdCallback callback;
    private final NativeAdRenderer renderer;
    private final FeedAdWrapper adWrapper;

    /**
     * @param callback     广告生命周期回调
     * @param adWrapper    本次渲染对应的广告包装类
     * @param renderer     广告渲染器
     */
    public MediationRenderListener(
            AdCallback callback,
            FeedAdWrapper adWrapper,
            NativeAdRenderer renderer
    ) {
        super();
        this.adWrapper = adWrapper;
        this.renderer = renderer;
        this.callback = callback;
    }

    /**
     * 渲染成功回调。将广告视图从原父容器移除，
     * 加入 {@link NativeAdRenderer#adContainer}。
     *
     * @param adView 渲染完成的广告视图
     * @param width  渲染视图宽度
     * @param height 渲染视图高度
     * @param flag   回调附带的标志
     */
    @Override
    public void onRenderSuccess(View adView, float width, float height, boolean flag) {
        // The view is read again from the wrapped ad, and the adView argument is not used.
        View adView2 = adWrapper.ad.getAdView();
        if (adView2 != null) {
            // The view fills the container's width (MATCH_PARENT, -1) and takes its own height
            // (WRAP_CONTENT, -2).
            ViewGroup.LayoutParams params = new ViewGroup.LayoutParams(-1, -2);
            // The view is detached from any earlier parent first, because adding a view that
            // already has a parent throws IllegalStateException.
            WindowUtils.removeFromParent(adView2);
            NativeAdRenderer renderer = this.renderer;
            // The container is cleared so that only this ad is shown, even if it held an earlier
            // ad or placeholder.
            renderer.adContainer.removeAllViews();
            renderer.adContainer.addView(adView2, params);
            AdLogger.info("CJAdSdk.AdLoad.Feed", "FeedAd onRenderSuccess. ");
            return;
        }
        // When the view is null, this only logs; no AdCallback method is called, so the caller is
        // not told.
        AdLogger.error("CJAdSdk.AdLoad.Feed", "FeedAd onRenderSuccess, but adView is null");
    }

    /**
     * 广告显示回调。首次展示时上报 eCPM 和展示事件到 {@link AdReporter}，
     * 通过 {@link NativeAdRenderer#shownRequestIds} 防止重复上报，
     * 然后在广告容器上 post 后续处理。
     */
    @Override
    public void onAdShow() {
        HashSet<String> hashSet = NativeAdRenderer.shownRequestIds;
        FeedAdWrapper adWrapper = this.adWrapper;
        // De-duplication is by request ID across all renderers, because the set is static.
        boolean contains = hashSet.contains(adWrapper.requestId);
        NativeAdRenderer renderer = this.renderer;
        if (!contains) {
            MediationBaseManager mediationManager = adWrapper.ad.getMediationManager();
            if (mediationManager != null) {
                MediationAdEcpmInfo showEcpm = mediationManager.getShowEcpm();
                if (showEcpm != null) {
                    int cpm = AdReporter.parseEcpm(showEcpm.getEcpm());
                    // The host's cpm callback receives (requestId, cpm) before any reporting is
                    // done.
                    renderer.cpmCallback.invoke(adWrapper.requestId, cpm);
                    String sdkName = showEcpm.getSdkName();
                    if (sdkName == null) {
                        sdkName = "";
                    }
                    AdReporter.reportShowEcpm(sdkName, AdSource.Feed, cpm);
                    String requestId = adWrapper.requestId;
                    AdEvent adEvent = AdEvent.AdShowed;
                    String sdkName2 = showEcpm.getSdkName();
                    AdReporter.reportEvent(requestId, adEvent, sdkName2 == null ? "" : sdkName2, AdSource.Feed, cpm, null, 32);
                    // The ID is recorded only after a successful report; if the manager or
                    // showEcpm is null, it stays unrecorded and a later show tries again.
                    hashSet.add(adWrapper.requestId);
                }
            }
        }
        // This runs on every show, repeats included. Posting defers it until after the container's
        // pending layout, so getWidth and getHeight are more likely to hold measured sizes rather
        // than 0.
        renderer.adContainer.post(() -> callback.onReward(adWrapper, renderer.adContainer.getWidth(), renderer.adContainer.getHeight()));
    }

    /**
     * 渲染失败回调。记录错误日志并通过 {@link AdCallback#onError} 传播。
     *
     * @param view         广告视图
     * @param description  错误描述
     * @param code         错误码
     */
    @Override
    public void onRenderFail(View view, String description, int code) {
        AdLogger.error("CJAdSdk.AdLoad.Feed", "FeedAd onRenderFail code " + code + ", message " + description + "`");
        // The SDK's own code and description are forwarded unchanged; they are not mapped to the
        // -6 or -1 codes used elsewhere.
        this.callback.onError(code, description);
    }

    /**
     * 广告点击回调，转发到 {@link AdCallback#onAdClicked}。
     */
    @Override
    public void onAdClick() {
        this.callback.onAdClicked(this.adWrapper);
    }
}
