// Stand-in for the Pangle/CSJ ad SDK (com.bytedance.sdk.openadsdk): not served by any registry; only the members this app calls.
package com.bytedance.sdk.openadsdk;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;

import com.bytedance.sdk.openadsdk.mediation.manager.MediationBaseManager;

/**
 * Init and start always succeed. Every ad request answers that there is no ad (code 20001), through the
 * listener's error callback, on the main thread as the SDK does. Only a test's own call to
 * {@link #fillNextVideoAd()} makes the next reward or full-screen video request load a plain ad with
 * no creative, which shows, reports its reward as verified and closes.
 */
public final class TTAdSdk {

    static final int NO_AD = 20001;

    private static boolean ready;

    private static boolean fillNextVideo;

    public interface Callback {
        void success();

        void fail(int code, String msg);
    }

    private TTAdSdk() {
    }

    public static void init(Context context, TTAdConfig config) {
    }

    public static void start(Callback callback) {
        post(() -> {
            ready = true;
            callback.success();
        });
    }

    public static boolean isSdkReady() {
        return ready;
    }

    public static TTAdManager getAdManager() {
        return context -> new NoAdNative();
    }

    /** For tests: the next reward or full-screen video request gets an ad. */
    public static void fillNextVideoAd() {
        fillNextVideo = true;
    }

    private static boolean takeFill() {
        boolean fill = fillNextVideo;
        fillNextVideo = false;
        return fill;
    }

    static void post(Runnable r) {
        new Handler(Looper.getMainLooper()).post(r);
    }

    private static final class NoAdNative implements TTAdNative {
        @Override
        public void loadSplashAd(AdSlot adSlot, CSJSplashAdListener listener, int timeout) {
            post(() -> listener.onSplashLoadFail(new CSJAdError(NO_AD, "no ad")));
        }

        @Override
        public void loadFeedAd(AdSlot adSlot, FeedAdListener listener) {
            post(() -> listener.onError(NO_AD, "no ad"));
        }

        @Override
        public void loadFullScreenVideoAd(AdSlot adSlot, FullScreenVideoAdListener listener) {
            if (takeFill()) post(() -> listener.onFullScreenVideoAdLoad(new PlainVideoAd()));
            else post(() -> listener.onError(NO_AD, "no ad"));
        }

        @Override
        public void loadRewardVideoAd(AdSlot adSlot, RewardVideoAdListener listener) {
            if (takeFill()) post(() -> listener.onRewardVideoAdLoad(new PlainVideoAd()));
            else post(() -> listener.onError(NO_AD, "no ad"));
        }
    }

    /** A filled video ad with no creative: shown, watched to the end, reward verified, closed. */
    private static final class PlainVideoAd implements TTRewardVideoAd, TTFullScreenVideoAd {
        private RewardAdInteractionListener rewardListener;
        private FullScreenVideoAdInteractionListener fullScreenListener;

        @Override
        public MediationBaseManager getMediationManager() {
            return null;
        }

        @Override
        public void setRewardAdInteractionListener(RewardAdInteractionListener listener) {
            rewardListener = listener;
        }

        @Override
        public void setFullScreenVideoAdInteractionListener(FullScreenVideoAdInteractionListener listener) {
            fullScreenListener = listener;
        }

        @Override
        public void showRewardVideoAd(Activity activity) {
            post(() -> {
                rewardListener.onAdShow();
                rewardListener.onVideoComplete();
                rewardListener.onRewardArrived(true, 0, new Bundle());
                rewardListener.onAdClose();
            });
        }

        @Override
        public void showFullScreenVideoAd(Activity activity) {
            post(() -> {
                fullScreenListener.onAdShow();
                fullScreenListener.onVideoComplete();
                fullScreenListener.onAdClose();
            });
        }
    }
}
