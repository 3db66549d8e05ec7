package app.ads2;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

import androidx.lifecycle.LifecycleCoroutineScope;

import com.pelsavel.android.me.repository.localcache.AdConfigCache;

import app.core.CoroutineUtils;
import java.util.HashMap;
import java.util.Map;
import kotlinx.coroutines.Job;
import app.dialog.AdLogger;
import app.sdk.helper.AdSdkHelper;

public final class BusinessIdObserver implements Application.ActivityLifecycleCallbacks {
    public Job job;
    private final Map<Activity, Job> jobs = new HashMap<>();

    @Override
    public final void onActivityCreated(Activity activity, Bundle bundle) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(activity, "activity");
        if (AdConfigCache.INSTANCE.getBusinessId().length() == 0) {
            AdLogger.log("CJAdSdk", "businessId is empty , start to observe flow.");
            this.job = CoroutineUtils.launch((LifecycleCoroutineScope) InterstitialAdLoader.scopeLazy.getValue(), null, 0, new BusinessIdCollectBlock(activity, null), 3);
            jobs.put(activity, this.job);
        }
    }

    @Override
    public final void onActivityDestroyed(Activity activity) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(activity, "activity");
        Job collectJob = jobs.remove(activity);
        if (collectJob != null) {
            AdLogger.log("CJAdSdk", "cancel businessId collect.");
            if (this.job == collectJob) {
                this.job = null;
            }
            if (collectJob != null) {
                collectJob.cancel(null);
            }
        }
    }

    @Override
    public final void onActivityPaused(Activity activity) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(activity, "activity");
    }

    @Override
    public final void onActivityResumed(Activity activity) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(activity, "activity");
        AdSdkHelper.showBidFloatView(activity, AdConfigCache.INSTANCE.getBusinessId(), false);
    }

    @Override
    public final void onActivitySaveInstanceState(Activity activity, Bundle bundle) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(activity, "activity");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(bundle, "outState");
    }

    @Override
    public final void onActivityStarted(Activity activity) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(activity, "activity");
    }

    @Override
    public final void onActivityStopped(Activity activity) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(activity, "activity");
    }
}
