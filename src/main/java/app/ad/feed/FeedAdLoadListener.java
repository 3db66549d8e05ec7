/*
 * Turns one feed ad load from the ad SDK into a single result for a suspended caller. The listener
 * is built with a request ID and a continuation. Exactly one of its two callbacks resumes that
 * continuation: with an ErrorResult on an SDK error or an empty list, or with a SuccessResult
 * holding a FeedAdWrapper. Each path also logs, and reports to AdReporter under the same request
 * ID, so the load, show and close events of one request can be matched.
 */
package app.ad.feed;

import com.bytedance.sdk.openadsdk.TTAdNative;
import com.bytedance.sdk.openadsdk.TTFeedAd;
import com.bytedance.sdk.openadsdk.mediation.manager.MediationAdEcpmInfo;
import com.bytedance.sdk.openadsdk.mediation.manager.MediationBaseManager;

import java.util.List;

import app.ads2.ErrorResult;
import app.ads2.SuccessResult;
import app.dialog.AdLogger;
import d7.AdEvent;
import d7.AdReporter;
import d7.AdSource;
import kotlin.coroutines.Continuation;

/**
 * 穿山甲信息流广告加载回调。
 *
 * <p>实现 {@link TTAdNative.FeedAdListener} 接口，将加载结果通过续体返回给调用方。
 *
 * @see NativeAdRenderer 渲染此回调输出的广告
 */
public final class FeedAdLoadListener implements TTAdNative.FeedAdListener {
    private final Continuation continuation;
    private final String requestId;

    /**
     * @param requestId  广告请求 ID，用于追踪本次加载
     * @param continuation 加载结果续体，返回成功或错误
     */
    public FeedAdLoadListener(
            String requestId,
            Continuation continuation
    ) {
        super();
        this.requestId = requestId;
        this.continuation = continuation;
    }

    /**
     * 加载错误回调。记录日志并上报到 {@link AdReporter}，
     * 然后向续体返回 {@link ErrorResult}（错误码 -6）。
     *
     * @param code    穿山甲错误码
     * @param message 错误描述
     */
    @Override
    public void onError(int code, String message) {
        AdLogger.error("CJAdSdk.AdLoad.Feed", "FeedAd load failed, requestId " + requestId + ", code " + code + ", message " + message);
        AdReporter.reportEvent(requestId, AdEvent.AdError, null, AdSource.Feed, 0, String.valueOf(code), 20);
        // Failure is delivered as a result value, not an exception, so the awaiting caller gets an
        // object on both paths and must check its type.
        continuation.resumeWith(new ErrorResult(-6, message));
    }

    /**
     * 加载成功回调。取出第一个广告构建 {@link FeedAdWrapper}，
     * 上报 eCPM 数据到 {@link AdReporter}，然后向续体返回 {@link SuccessResult}。
     * 若广告列表为空，返回 {@link ErrorResult}（错误码 -6）。
     *
     * @param ads 穿山甲返回的广告列表
     */
    @Override
    public void onFeedAdLoad(List<TTFeedAd> ads) {
        // Only the first ad is used and any others are ignored; a null list and an empty list both
        // end up with ad == null.
        TTFeedAd ad = ads != null ? (TTFeedAd) kotlin.collections.CollectionsKt.firstOrNull(ads) : null;
        Continuation continuation = this.continuation;
        String requestId = this.requestId;
        if (ad == null) {
            AdLogger.error("CJAdSdk.AdLoad.Feed", "FeedAd loaded, no ad found, requestId " + requestId);
            continuation.resumeWith(new ErrorResult(-6, "ads is empty, no ad will display."));
            return;
        }
        AdLogger.info("CJAdSdk.AdLoad.Feed", "FeedAd load success, requestId " + requestId);
        // The eCPM report is optional: if the mediation manager or its best eCPM is null, nothing
        // is reported but the load still succeeds.
        MediationBaseManager mediationManager = ad.getMediationManager();
        if (mediationManager != null) {
            MediationAdEcpmInfo bestEcpm = mediationManager.getBestEcpm();
            if (bestEcpm != null) {
                String requestId2 = this.requestId;
                // The SDK gives the eCPM as a value that AdReporter.parseEcpm converts to an int,
                // and that int is what gets reported.
                int cpm = AdReporter.parseEcpm(bestEcpm.getEcpm());
                AdEvent adEvent = AdEvent.AdLoaded;
                String sdkName = bestEcpm.getSdkName();
                AdReporter.reportEvent(requestId2, adEvent, sdkName == null ? "" : sdkName, AdSource.Feed, cpm, null, 32);
            }
        }
        // The request ID travels inside the wrapper, and later listeners use it as the key for
        // show de-duplication and dislike cleanup.
        continuation.resumeWith(new SuccessResult(new FeedAdWrapper(ad, requestId)));
    }
}
