/*
 * Carries a server-supplied VideoBean to RewardAdRenderer, which casts the Ad back to this type
 * and reads videoBean.
 */
package reward;

import android.view.View;

import com.pelsavel.android.me.repository.model.VideoBean;

import app.ads2.Ad;

/**
 * A reward video from the app's own server (v5/app/ad/randomAdVideo).
 */
public final class RewardAdWrapper implements Ad {
    public final VideoBean videoBean;

    public RewardAdWrapper(VideoBean videoBean) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(videoBean, "videoBean");
        this.videoBean = videoBean;
    }

    @Override
    public String getRequestId() {
        // Every instance reports the same empty request id.
        return "";
    }

    @Override
    public void destroy() {
    }

    @Override
    public View getAdView() {
        // No view: RewardAdRenderer plays the video in its own activity.
        return null;
    }
}
