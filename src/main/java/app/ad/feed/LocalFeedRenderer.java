/*
 * Shows a locally supplied feed ad, a FeedBean, without the ad SDK. load() casts the Ad to
 * LocalFeedWrapper and hands it to renderLocalFeed. That method inflates the layout and stores the
 * view on the wrapper. It wires the root click and the close button to the caller's AdCallback,
 * then launches a main-thread coroutine in which FeedAdBinder fills the image and template views
 * from the bean.
 */
package app.ad.feed;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.lifecycle.LifecycleCoroutineScope;

import com.cskskj.khide.R;
import com.pelsavel.android.me.repository.model.FeedBean;

import app.ads2.Ad;
import app.ads2.AdCallback;
import app.ads2.AdRequester;
import kotlin.Lazy;
import app.core.CoroutineUtils;
import kotlin.LazyKt;
import app.ads2.AdClickHandler;
import app.ui.listener.DetailClickHandler;

/**
 * 本地信息流广告渲染器。
 *
 * <p>渲染流程：
 * <ol>
 *   <li>由 XML 布局 ({@code fragment_local_feed}) 膨胀视图</li>
 *   <li>查找 iv_1、iv_2、layout_template 和 iv_close 子视图</li>
 *   <li>整体区域和关闭按钮的点击转发到 {@code AdCallback}</li>
 *   <li>在主线程协程中由 {@link FeedAdBinder} 绑定内容</li>
 * </ol>
 */
public final class LocalFeedRenderer implements AdRequester {
    public final Activity activity;
    private final Lazy scope;
    public final ViewGroup container;

    /**
     * @param container 信息流广告容器视图
     * @param activity  承载广告的页面
     */
    public LocalFeedRenderer(ViewGroup container, Activity activity) {
        super();
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(activity, "activity");
        this.activity = activity;
        this.container = container;
        // The scope is resolved lazily; the first getValue call at render time creates it, so
        // building a renderer does not touch it.
        this.scope = LazyKt.lazy(ProcessLifecycleScope.INSTANCE);
    }

    @Override
    public void load(Ad ad, AdCallback callback) {
        // Passing any Ad other than a LocalFeedWrapper fails here with a ClassCastException.
        LocalFeedWrapper feedWrapper = (LocalFeedWrapper) ad;
        renderLocalFeed(feedWrapper, callback);
    }

    /**
     * 渲染入口。从 XML 膨胀布局，查找子视图，绑定点击事件，
     * 并在主线程协程中绑定广告内容。
     *
     * @param adWrapper 本地信息流广告包装类
     * @param renderCallback 渲染的生命周期回调
     */
    public void renderLocalFeed(LocalFeedWrapper adWrapper, AdCallback renderCallback) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(renderCallback, "renderCallback");
        // The layout is inflated with no parent, so it is not attached anywhere yet; attaching it
        // is left to the binder or the callback.
        View inflateAdView = LayoutInflater.from(this.activity).inflate(R.layout.fragment_local_feed, null);
        // The inflated view is kept on the wrapper so later code can reach it; the wrapper's
        // getAdView still returns null.
        adWrapper.adView = inflateAdView;
        FeedBean feedBean = adWrapper.adBean;
        ImageView imageView = inflateAdView.findViewById(R.id.iv_1);
        ImageView imageView2 = inflateAdView.findViewById(R.id.iv_2);
        FrameLayout frameLayout = inflateAdView.findViewById(R.id.layout_template);
        View findViewById = inflateAdView.findViewById(R.id.iv_close);
        // The root view and the close button get different handler types that carry the same code
        // 3, so a tap on the ad and a tap on close reach the callback along separate paths.
        inflateAdView.setOnClickListener(new AdClickHandler(3, renderCallback, adWrapper));
        findViewById.setOnClickListener(new DetailClickHandler(3, this, renderCallback, adWrapper));
        LifecycleCoroutineScope lifecycleCoroutineScope = (LifecycleCoroutineScope) this.scope.getValue();
        // View references and the bean are captured up front, so the binder runs on the main
        // dispatcher and never looks views up again.
        CoroutineUtils.launch(lifecycleCoroutineScope, kotlinx.coroutines.Dispatchers.getMain(), 0, new FeedAdBinder(this, inflateAdView, imageView, feedBean, imageView2, frameLayout, renderCallback, adWrapper), 2);
    }
}
