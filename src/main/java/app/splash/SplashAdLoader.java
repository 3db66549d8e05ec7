/*
 * Runnable that sizes and starts one splash-ad load, running after the container can report its
 * size. It builds an AdSlot from the container's dimensions, falling back to screen metrics when a
 * dimension is still 0. It then hands the same request id, loader and continuation to a
 * SplashAdListener, which delivers the outcome.
 */
package app.splash;

import android.app.Activity;
import android.util.DisplayMetrics;

import com.bytedance.sdk.openadsdk.AdSlot;
import com.bytedance.sdk.openadsdk.TTAdNative;
import com.bytedance.sdk.openadsdk.mediation.ad.MediationAdSlot;

import app.ads2.AdSdkManager;
import app.dialog.WindowUtils;
import kotlin.coroutines.Continuation;

public final class SplashAdLoader implements Runnable {
    public final TtSplashLoader holder;
    public final Activity activity;
    public final TTAdNative adNative;
    public final String requestId;
    public final Continuation continuation;

    public SplashAdLoader(TtSplashLoader ttSplashLoader, Activity activity, TTAdNative tTAdNative, String str, Continuation suspendResult) {
        this.holder = ttSplashLoader;
        this.activity = activity;
        this.adNative = tTAdNative;
        this.requestId = str;
        this.continuation = suspendResult;
    }

    @Override // java.lang.Runnable
    public final void run() {
        int width = this.holder.container.getWidth();
        int height = this.holder.container.getHeight();
        Activity activity = this.activity;
        // A container that has not been laid out yet reports 0, so the full screen width in pixels
        // stands in.
        if (width == 0) {
            float f = WindowUtils.density;
            DisplayMetrics displayMetrics = activity.getResources().getDisplayMetrics();
            width = displayMetrics.widthPixels;
        }
        if (height == 0) {
            // Falls back to the screen height plus the status-bar height, so the slot covers the
            // whole display.
            height = WindowUtils.getScreenHeight(activity) + WindowUtils.getStatusBarHeight(activity);
        }
        float f3 = width;
        float f4 = WindowUtils.density;
        // The express size is given in dp: pixels divided by density and rounded half up, so 1080
        // px at density 3.0 gives 360. The image size stays in raw pixels, and the code id comes
        // from the splash ad config.
        AdSlot build = new AdSlot.Builder().setCodeId(AdSdkManager.getAdConfig().splash.codeId).setExpressViewAcceptedSize((int) ((f3 / f4) + 0.5f), (int) ((height / f4) + 0.5f)).setImageAcceptedSize(width, height).setMediationAdSlot(new MediationAdSlot.Builder().setSplashShakeButton(true).setSplashPreLoad(false).setMuted(false).setVolume(1.0f).setBidNotify(true).build()).build();
        // The last argument, 3500, is the load timeout in milliseconds.
        this.adNative.loadSplashAd(build, new SplashAdListener(this.requestId, this.holder, this.continuation), 3500);
    }
}
