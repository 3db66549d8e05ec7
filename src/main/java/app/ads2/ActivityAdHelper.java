package app.ads2;

import android.app.Activity;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;

import java.util.ArrayList;

import app.dialog.AdLogger;

/**
 * Keeps the ads shown in one activity and destroys them with it.
 */
public final class ActivityAdHelper {
    public final Activity activity;
    public final ArrayList<Ad> ads = new ArrayList<>();

    public ActivityAdHelper(Activity activity) {
        this.activity = activity;
        if (activity instanceof LifecycleOwner) {
            ((LifecycleOwner) activity).getLifecycle().addObserver((LifecycleEventObserver) (source, event) -> {
                if (event == Lifecycle.Event.ON_DESTROY) {
                    destroyAll();
                }
            });
        }
    }

    /**
     * The ad is finished; it is no longer kept.
     */
    public void onLoaded(Ad ad) {
        ads.remove(ad);
    }

    /**
     * The ad is on screen; it is kept until finished or until the activity goes.
     */
    public void onRewarded(Ad ad) {
        if (!ads.contains(ad)) {
            ads.add(ad);
        }
    }

    public void destroyAll() {
        AdLogger.log("CJAdSdk.AdLoad", "activity destroyed, destroy " + ads.size() + " ads.");
        for (Ad ad : ads) {
            ad.destroy();
        }
        ads.clear();
        AdLoader.activityHelpers.remove(activity);
    }
}
