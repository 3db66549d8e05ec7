/*
 * Turns ad SDK listener events into one show callback and one finish callback, each posted to the
 * activity's UI thread through CallbackRunnable. The shown and finished flags are its only state
 * and are never reset, so one instance serves one ad display.
 */
package app.ads2;

import android.app.Activity;

import kotlin.jvm.functions.Function0;

/**
 * Callback of the full-screen formats. Type 0 is the SDK interstitial, 1 the local splash, 2 the
 * SDK splash. Showing runs onAdShow; finishing, closing or an error runs onAdFinished, once, so the
 * screen behind always goes on.
 */
public final class ResultUtils implements AdListener {
    public final int type;
    public final Activity activity;
    public final Function0 onAdShow;
    public final Function0 onAdFinished;
    /**
     * Each flag is set before its callback is posted, so any repeated event of that kind is
     * dropped.
     */
    private boolean shown;
    private boolean finished;

    public ResultUtils(int type, Activity activity, Function0 onAdShow, Function0 onAdFinished) {
        this.type = type;
        this.activity = activity;
        this.onAdShow = onAdShow;
        this.onAdFinished = onAdFinished;
    }

    private void show() {
        if (shown) {
            return;
        }
        shown = true;
        // Only types 0 and 1 have their own branch; any other type behaves like type 2.
        switch (this.type) {
            case 0:
                this.activity.runOnUiThread(new CallbackRunnable(this.onAdShow, 1));
                return;
            case 1:
                this.activity.runOnUiThread(new CallbackRunnable(this.onAdShow, 3));
                return;
            default:
                this.activity.runOnUiThread(new CallbackRunnable(this.onAdShow, 8));
        }
    }

    private void finish() {
        if (finished) {
            return;
        }
        finished = true;
        switch (this.type) {
            case 0:
                this.activity.runOnUiThread(new CallbackRunnable(this.onAdFinished, 0));
                return;
            case 1:
                this.activity.runOnUiThread(new CallbackRunnable(this.onAdFinished, 2));
                return;
            default:
                this.activity.runOnUiThread(new CallbackRunnable(this.onAdFinished, 7));
        }
    }

    /**
     * This one-argument overload counts as finishing, while the overload with width and height
     * counts as showing.
     */
    @Override
    public void onAdLoaded(Ad ad) {
        finish();
    }

    @Override
    public void onAdLoaded(Ad ad, int width, int height) {
        show();
    }

    /**
     * The default reward handling runs first, then the reward counts as a show event.
     */
    @Override
    public void onReward(Ad ad, int first, int second) {
        AdListenerDefaults.onReward(ad, first, second);
        show();
    }

    @Override
    public void onAdClosed(Ad ad) {
        AdListenerDefaults.onAdClosed(ad);
        finish();
    }

    /**
     * An error finishes even after a show, because only the finished flag guards finish().
     */
    @Override
    public void onError(int code, String message) {
        AdListenerDefaults.onError(code, message);
        finish();
    }
}
