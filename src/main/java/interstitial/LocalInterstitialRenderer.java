/*
 * load hands the wrapper to LocalInsertAdActivity through the static pendingAd field and posts the
 * callback through LocalManager. It then starts that screen with the InsertBean as the
 * "insertBean" extra and no transition animation. Finally it reports onReward at once, without
 * waiting for the screen.
 */
package interstitial;

import android.app.Activity;
import android.content.Intent;

import com.pelsavel.android.me.activity.LocalInsertAdActivity;
import com.pelsavel.android.me.activity.LocalManager;

import app.ads2.Ad;
import app.ads2.AdCallback;
import app.ads2.AdRequester;

/**
 * Shows a local interstitial in LocalInsertAdActivity. The screen reports its end to the callback
 * (onAdLoaded) when it finishes.
 */
public final class LocalInterstitialRenderer implements AdRequester {
    public final Activity activity;

    public LocalInterstitialRenderer(Activity activity) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(activity, "activity");
        this.activity = activity;
    }

    @Override
    public void load(Ad ad, AdCallback callback) {
        InterstitialAdWrapper wrapper = (InterstitialAdWrapper) ad;
        // Set before the activity starts, because the intent extra carries only the bean, not the
        // wrapper.
        LocalInsertAdActivity.pendingAd = wrapper;
        LocalManager.post(callback);
        Intent intent = new Intent(activity, LocalInsertAdActivity.class);
        intent.putExtra("insertBean", wrapper.insertBean);
        activity.startActivity(intent);
        activity.overridePendingTransition(0, 0);
        callback.onReward(wrapper, 0, 0);
    }
}
