/*
 * Plays a reward video supplied by the app's own server. The VideoBean's URLs and jump fields go
 * to LocalRewardActivity as intent extras. The activity reports the outcome through the static
 * AdHolder.callback set here, so a second load replaces the callback of the first.
 */
package reward;

import android.app.Activity;
import android.content.Intent;

import com.pelsavel.android.me.activity.LocalRewardActivity;
import com.pelsavel.android.me.repository.model.VideoBean;

import app.ads.AdHolder;
import app.ads2.Ad;
import app.ads2.AdCallback;
import app.ads2.AdPreloadCallback;
import app.ads2.AdRequester;

/**
 * Plays a local reward video in LocalRewardActivity, which reports the outcome to
 * {@link AdHolder#callback}.
 */
public final class RewardAdRenderer implements AdRequester {
    public final Activity activity;

    public RewardAdRenderer(Activity activity) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(activity, "activity");
        this.activity = activity;
    }

    @Override
    public void load(Ad ad, AdCallback callback) {
        // The ad must be a RewardAdWrapper; any other Ad type fails this cast.
        VideoBean bean = ((RewardAdWrapper) ad).videoBean;
        AdHolder.callback = (AdPreloadCallback) callback;
        Intent intent = new Intent(activity, LocalRewardActivity.class);
        intent.putExtra("videoUrl", bean.getVideoUrl());
        intent.putExtra("jumpType", bean.getJumpType());
        intent.putExtra("jumpUrl", bean.getJumpUrl());
        intent.putExtra("imageUrl", bean.getImgUrl());
        activity.startActivity(intent);
        // onReward fires as soon as the activity is asked to start, with zero for both numbers,
        // before the video has played.
        callback.onReward(ad, 0, 0);
    }
}
