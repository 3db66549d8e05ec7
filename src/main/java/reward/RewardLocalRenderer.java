/*
 * Shows a reward video that RewardLoader has loaded and turns the SDK's interaction events into
 * AdCallback calls. One listener per show tracks whether a valid reward arrived. The close event
 * reads that flag to pick between onComplete and onProgress(-1).
 */
package reward;

import android.app.Activity;
import android.os.Bundle;

import com.bytedance.sdk.openadsdk.TTRewardVideoAd;
import com.bytedance.sdk.openadsdk.mediation.manager.MediationAdEcpmInfo;
import com.bytedance.sdk.openadsdk.mediation.manager.MediationBaseManager;

import app.ads2.Ad;
import app.ads2.AdCallback;
import app.ads2.AdPreloadCallback;
import app.ads2.AdRequester;
import app.dialog.AdLogger;
import d7.AdReporter;
import kotlin.jvm.functions.Function2;

/**
 * Shows a loaded CSJ reward video. Show goes to onReward and the cpm callback; on close the
 * callback hears onComplete when the reward was earned, onProgress(-1) when not, onProgress(-2)
 * on a video error.
 */
public final class RewardLocalRenderer implements AdRequester {
    public final Activity activity;
    public final Function2 cpmCallback;

    public RewardLocalRenderer(Activity activity, Function2 cpmCallback) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(activity, "activity");
        this.activity = activity;
        this.cpmCallback = cpmCallback;
    }

    @Override
    public void load(Ad ad, AdCallback callback) {
        // The Ad must be a RewardLocalWrapper and the callback an AdPreloadCallback. Both casts
        // view the same callback object, once as progress and once as callback.
        RewardLocalWrapper wrapper = (RewardLocalWrapper) ad;
        AdPreloadCallback progress = (AdPreloadCallback) callback;
        wrapper.ad.setRewardAdInteractionListener(new TTRewardVideoAd.RewardAdInteractionListener() {
            // Starts false for each show. onRewardArrived sets it, and onAdClose reads it.
            private boolean rewarded;

            @Override
            public void onAdShow() {
                MediationBaseManager manager = wrapper.ad.getMediationManager();
                // Without a mediation manager there is no show ecpm, so the cpm callback is
                // skipped.
                MediationAdEcpmInfo showEcpm = manager != null ? manager.getShowEcpm() : null;
                if (showEcpm != null && cpmCallback != null) {
                    cpmCallback.invoke(wrapper.requestId, AdReporter.parseEcpm(showEcpm.getEcpm()));
                }
                // onReward is sent when the ad appears, not when the reward is earned; earning is
                // reported on close.
                callback.onReward(wrapper, 0, 0);
            }

            @Override
            public void onAdVideoBarClick() {
                callback.onAdClicked(wrapper);
            }

            @Override
            public void onAdClose() {
                AdLogger.info("CJAdSdk.AdLoad.Reward", "reward ad closed, rewarded " + rewarded);
                // Outcome first, then onAdClosed. For example, a valid reward followed by the user
                // closing gives onComplete, then onAdClosed.
                if (rewarded) {
                    progress.onComplete();
                } else {
                    progress.onProgress(-1);
                }
                callback.onAdClosed(wrapper);
            }

            @Override
            public void onVideoComplete() {
            }

            @Override
            public void onVideoError() {
                // A video error reports -2 through the progress side.
                progress.onProgress(-2);
            }

            @Override
            public void onRewardArrived(boolean isRewardValid, int rewardType, Bundle extraInfo) {
                // Once a valid reward arrives the flag stays true: a later arrival with false does
                // not clear it.
                rewarded = rewarded || isRewardValid;
            }

            @Override
            public void onSkippedVideo() {
            }
        });
        // The listener is set before this call, so the show event is not missed.
        wrapper.ad.showRewardVideoAd(activity);
    }
}
