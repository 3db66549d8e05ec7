/*
 * Carries one locally supplied feed ad bean, plus the view inflated for it, through the Ad
 * interface.
 */
package app.ad.feed;

import android.view.View;

import com.pelsavel.android.me.repository.model.FeedBean;

import app.ads2.Ad;

/**
 * 本地信息流广告包装类，封装 {@link FeedBean} 广告数据。
 *
 * @see LocalFeedRenderer 渲染此广告的渲染器
 */
public final class LocalFeedWrapper implements Ad {
    public final FeedBean adBean;
    public View adView;

    public LocalFeedWrapper(FeedBean adBean) {
        super();
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(adBean, "adBean");
        this.adBean = adBean;
    }

    @Override
    public String getRequestId() {
        // There is no SDK request behind a local ad, so the ID is always empty and cannot serve as
        // a de-duplication key.
        return "";
    }

    public void destroy() {
    }

    /**
     * This always returns null; the inflated view is reachable only through the public adView
     * field.
     */
    public View getAdView() {
        return null;
    }
}
