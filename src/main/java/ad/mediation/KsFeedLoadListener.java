/*
 * Receives Kuaishou feed-ad load results for a FeedAdLoader and reports through the loader's
 * callback: errors and empty results become failures, and otherwise the first non-null ad is
 * wrapped with the loader's context and slot and delivered.
 */
package ad.mediation;

import com.kwad.sdk.api.KsFeedAd;
import com.kwad.sdk.api.KsLoadManager;

import java.util.Iterator;
import java.util.List;

public final class KsFeedLoadListener implements KsLoadManager.FeedAdListener {
    public final ad.mediation.FeedAdLoader loader;

    public KsFeedLoadListener(ad.mediation.FeedAdLoader loader) {
        this.loader = loader;
    }

    @Override
    public final void onError(int i, String str) {
        // The SDK's error code and message are passed through unchanged.
        this.loader.callback.notifyAdFailed(i, str);
    }

    @Override
    public final void onFeedAdLoad(List list) {
        // A null list and an empty list are both reported as failure code 80001.
        if (list == null || list.isEmpty()) {
            this.loader.callback.notifyAdFailed(80001, "load成功，list为空");
            return;
        }
        Iterator it = list.iterator();
        // Only the first non-null ad is used and the method returns after it; null entries are
        // skipped, and a list holding only nulls produces neither a delivery nor a failure.
        while (it.hasNext()) {
            KsFeedAd ksFeedAd = (KsFeedAd) it.next();
            if (ksFeedAd != null) {
                FeedAdWrapper wrapper = new FeedAdWrapper(loader, ksFeedAd, this.loader.adContext,
                        this.loader.adSlot);
                // With postDelivery set, delivery is posted through AdLoadRecorder.post
                // instead. Otherwise deliver runs on the current thread.
                if (this.loader.postDelivery) {
                    AdLoadRecorder.post(wrapper::deliver);
                    return;
                } else {
                    wrapper.deliver();
                    return;
                }
            }
        }
    }
}
