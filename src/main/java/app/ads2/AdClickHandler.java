package app.ads2;

import android.content.Context;
import android.view.View;

import com.pelsavel.android.me.repository.model.FeedBean;
import com.pelsavel.android.me.repository.model.InsertBean;

import app.ad.feed.LocalFeedWrapper;
import app.util.AppUtils;
import kotlin.jvm.internal.Intrinsics;

/**
 * Clicks on the app's own ads. Kind 3: a tap on a local feed ad goes to the callback's onAdClosed.
 * Kind 4 (FeedBean) and 5 (InsertBean): the button opens the bean's jump target, when it has a
 * jump URL; a null jump type counts as "".
 */
public final class AdClickHandler implements View.OnClickListener {
    public final int type;
    public final Object first;
    public final Object second;

    public AdClickHandler(int type, Object first, Object second) {
        this.type = type;
        this.first = first;
        this.second = second;
    }

    @Override
    public void onClick(View view) {
        switch (this.type) {
            case 3: {
                AdCallback renderCallback = (AdCallback) this.first;
                LocalFeedWrapper ad = (LocalFeedWrapper) this.second;
                Intrinsics.checkNotNullParameter(renderCallback, "$renderCallback");
                Intrinsics.checkNotNullParameter(ad, "$ad");
                renderCallback.onAdClosed(ad);
                return;
            }
            case 4: {
                FeedBean feedBean = (FeedBean) this.first;
                open((Context) this.second, feedBean.getJumpType(), feedBean.getJumpUrl());
                return;
            }
            default: {
                InsertBean insertBean = (InsertBean) this.first;
                open((Context) this.second, insertBean.getJumpType(), insertBean.getJumpUrl());
            }
        }
    }

    private static void open(Context context, String jumpType, String jumpUrl) {
        if (jumpUrl == null || jumpUrl.length() == 0) {
            return;
        }
        AppUtils.INSTANCE.openByType(context, jumpType == null ? "" : jumpType, jumpUrl);
    }
}
