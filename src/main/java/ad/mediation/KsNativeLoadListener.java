/*
 * Handles Kuaishou native-ad load results for a FeedAdLoader: SDK errors and null or empty lists
 * become failures through the loader's callback, and success is reported directly with the first
 * non-null ad wrapped together with the loader's context and slot.
 */
package ad.mediation;

import com.kwad.sdk.api.KsLoadManager;
import com.kwad.sdk.api.KsNativeAd;

import java.util.Iterator;
import java.util.List;

/**
 * 快手原生广告加载回调处理
 */
public final class KsNativeLoadListener implements KsLoadManager.NativeAdListener {
    public final FeedAdLoader loader;

    public KsNativeLoadListener(FeedAdLoader loader) {
        this.loader = loader;
    }

    @Override
    public final void onError(int i, String str) {
        loader.callback.notifyAdFailed(i, str);
    }

    @Override
    public final void onNativeAdLoad(List list) {
        if (list == null || list.isEmpty()) {
            loader.callback.notifyAdFailed(80001, "load成功，list为空");
            return;
        }
        Iterator it = list.iterator();
        // Null entries are skipped and only the first non-null ad is reported; a list holding only
        // nulls yields neither success nor failure.
        while (it.hasNext()) {
            KsNativeAd ksNativeAd = (KsNativeAd) it.next();
            if (ksNativeAd != null) {
                loader.callback.notifyAdSuccess(new NativeAdWrapper(loader, ksNativeAd,
                                loader.adContext, loader.adSlot),
                        loader.adSlot);
                return;
            }
        }
    }
}
