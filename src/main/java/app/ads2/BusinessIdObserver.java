package app.ads2;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

import androidx.lifecycle.LifecycleCoroutineScope;

import com.pelsavel.android.me.repository.localcache.AdConfigCache;

import app.core.CoroutineUtils;
import jobs.Job;
import jobs.LaunchedJob;
import app.dialog.AdLogger;
import app.sdk.helper.AdSdkHelper;

public final class BusinessIdObserver implements Application.ActivityLifecycleCallbacks {
    public LaunchedJob job;

    @Override
    public final void onActivityCreated(Activity activity, Bundle bundle) {
        com.bumptech.glide.d.l(activity, "activity");
        if (AdConfigCache.INSTANCE.getBusinessId().length() == 0) {
            AdLogger.log("CJAdSdk", "businessId is empty , start to observe flow.");
            this.job = CoroutineUtils.launch((LifecycleCoroutineScope) InterstitialAdLoader.scopeLazy.getValue(), null, 0, new BusinessIdCollectBlock(activity, null), 3);
        }
    }

    @Override
    public final void onActivityDestroyed(Activity activity) {
        com.bumptech.glide.d.l(activity, "activity");
        if (this.job != null) {
            AdLogger.log("CJAdSdk", "cancel businessId collect.");
            Job collectJob = this.job;
            if (collectJob != null) {
                collectJob.cancel(null);
            }
        }
    }

    @Override
    public final void onActivityPaused(Activity activity) {
        com.bumptech.glide.d.l(activity, "activity");
    }

    @Override
    public final void onActivityResumed(Activity activity) {
        com.bumptech.glide.d.l(activity, "activity");
        AdSdkHelper.showBidFloatView(activity, AdConfigCache.INSTANCE.getBusinessId(), false);
    }

    @Override
    public final void onActivitySaveInstanceState(Activity activity, Bundle bundle) {
        com.bumptech.glide.d.l(activity, "activity");
        com.bumptech.glide.d.l(bundle, "outState");
    }

    @Override
    public final void onActivityStarted(Activity activity) {
        com.bumptech.glide.d.l(activity, "activity");
    }

    @Override
    public final void onActivityStopped(Activity activity) {
        com.bumptech.glide.d.l(activity, "activity");
    }
}
