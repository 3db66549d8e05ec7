/*
 * load expects a FullScreenAdWrapper. It registers a listener that maps the SDK's show, bar-click
 * and close events onto the AdCallback, always passing the same wrapper. Only then does it ask the
 * SDK to show the video on the stored activity. Video completion and skipping are ignored, so only
 * the close event ends the flow.
 */
package interstitial;

import android.app.Activity;

import com.bytedance.sdk.openadsdk.TTFullScreenVideoAd;

import app.ads2.Ad;
import app.ads2.AdCallback;
import app.ads2.AdRequester;
import app.dialog.AdLogger;

/**
 * Shows a loaded CSJ full-screen video over the activity. Show goes to onReward, close to
 * onAdClosed, which ends the flow.
 */
public final class FullScreenAdRenderer implements AdRequester {
    public final Activity activity;

    public FullScreenAdRenderer(Activity activity) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(activity, "activity");
        this.activity = activity;
    }

    @Override
    public void load(Ad ad, AdCallback callback) {
        // Any other Ad type throws ClassCastException here, before a listener is attached or
        // anything is shown.
        FullScreenAdWrapper wrapper = (FullScreenAdWrapper) ad;
        wrapper.ad.setFullScreenVideoAdInteractionListener(new TTFullScreenVideoAd.FullScreenVideoAdInteractionListener() {
            @Override
            public void onAdShow() {
                AdLogger.info("CJAdSdk.AdLoad.Insert", "interstitialAd show, requestId " + wrapper.requestId);
                callback.onReward(wrapper, 0, 0);
            }

            @Override
            public void onAdVideoBarClick() {
                callback.onAdClicked(wrapper);
            }

            @Override
            public void onAdClose() {
                AdLogger.info("CJAdSdk.AdLoad.Insert", "interstitialAd closed, requestId " + wrapper.requestId);
                callback.onAdClosed(wrapper);
            }

            @Override
            public void onVideoComplete() {
            }

            @Override
            public void onSkippedVideo() {
            }
        });
        // The listener is attached before this call, so it receives the events that the show
        // produces.
        wrapper.ad.showFullScreenVideoAd(activity);
    }
}
