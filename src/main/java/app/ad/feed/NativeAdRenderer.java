/*
 * Renders SDK feed ads that have already been loaded into a caller-supplied container. load()
 * casts the Ad to FeedAdWrapper. renderFeedAd then accepts only template (express) ads. It
 * attaches a DislikeListener and a MediationRenderListener, each holding this renderer so they can
 * reach adContainer, cpmCallback and the static shownRequestIds set, and then starts rendering.
 * Ads that are not template ads get error -1 and no listeners.
 */
package app.ad.feed;

import android.app.Activity;
import android.view.ViewGroup;

import com.bytedance.sdk.openadsdk.TTNativeAd;

import java.util.HashSet;

import kotlin.jvm.functions.Function2;

import app.ads2.Ad;
import app.ads2.AdCallback;
import app.ads2.AdRequester;

/**
 * 穿山甲信息流广告渲染器，仅支持模板（express）广告。
 *
 * @see LocalFeedRenderer  同级渲染器，渲染本地信息流
 */
public final class NativeAdRenderer implements AdRequester {
    /**
     * 已上报展示的请求 ID 集合，用于去重。
     * 由 {@link MediationRenderListener#onAdShow()} 写入，
     * {@link DislikeListener#onSelected} 移除。
     */
    public static final HashSet<String> shownRequestIds = new HashSet<>();

    private final Activity activity;
    public final ViewGroup adContainer;
    /**
     * Called with (requestId, cpm) on the first reported show of each request ID.
     */
    public final Function2 cpmCallback;

    /**
     * @param activity     承载广告容器的页面
     * @param adContainer  广告视图挂载的容器
     * @param onCpmCallback eCPM 回调，由 MediationRenderListener.onAdShow 调用
     */
    public NativeAdRenderer(
            Activity activity,
            ViewGroup adContainer,
            Function2 onCpmCallback
    ) {
        super();
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(activity, "activity");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(adContainer, "adContainer");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(onCpmCallback, "onCpmCallback");
        this.activity = activity;
        this.adContainer = adContainer;
        this.cpmCallback = onCpmCallback;
    }

    @Override
    public void load(Ad ad, AdCallback callback) {
        // Passing any Ad other than a FeedAdWrapper fails here with a ClassCastException.
        FeedAdWrapper feedWrapper = (FeedAdWrapper) ad;
        renderFeedAd(feedWrapper, callback);
    }

    /**
     * 信息流广告渲染入口。
     *
     * <p>渲染流程：
     * <ol>
     *   <li>检查广告类型为模板（isExpress），非模板报错 -1</li>
     *   <li>安装负反馈监听器 {@link DislikeListener}</li>
     *   <li>安装渲染监听器 {@link MediationRenderListener}</li>
     *   <li>调用 render() 渲染</li>
     * </ol>
     *
     * @param adWrapper      穿山甲信息流广告包装类
     * @param callback       渲染的生命周期回调
     */
    public void renderFeedAd(FeedAdWrapper adWrapper, AdCallback callback) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(callback, "renderCallback");
        TTNativeAd ttNativeAd = adWrapper.ad;
        if (ttNativeAd.getMediationManager().isExpress()) {
            DislikeListener dislikeCallback = new DislikeListener(callback, adWrapper, this);
            // The dislike callback is bound to the activity passed in, which the SDK uses to show
            // its dislike UI.
            ttNativeAd.setDislikeCallback(this.activity, dislikeCallback);
            ttNativeAd.setExpressRenderListener(new MediationRenderListener(callback, adWrapper, this));
            // render() is called last, after both listeners are in place, so render results and
            // shows reach MediationRenderListener.
            ttNativeAd.render();
            return;
        }
        // Self-rendered ads stop here: the callback gets onError(-1, …), and no view or listener
        // is set up.
        callback.onError(-1, "自渲染暂不支持");
    }
}
