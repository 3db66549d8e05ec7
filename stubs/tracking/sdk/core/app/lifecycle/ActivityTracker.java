// Stand-in for the conversion-tracking SDK's activity tracker (tracking.sdk.core.app.lifecycle.ActivityTracker): not served by any registry; only the members this app calls.
package tracking.sdk.core.app.lifecycle;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

/**
 * The SDK reports the time spent in the app every interval; this stand-in reports nothing, so
 * its callbacks and start have nothing to do.
 */
public final class ActivityTracker {
    public static final ActivityTracker instance = new ActivityTracker();
    public static final Application.ActivityLifecycleCallbacks lifecycleCallbacks = new Application.ActivityLifecycleCallbacks() {
        @Override
        public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
        }

        @Override
        public void onActivityStarted(Activity activity) {
        }

        @Override
        public void onActivityResumed(Activity activity) {
        }

        @Override
        public void onActivityPaused(Activity activity) {
        }

        @Override
        public void onActivityStopped(Activity activity) {
        }

        @Override
        public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
        }

        @Override
        public void onActivityDestroyed(Activity activity) {
        }
    };

    private ActivityTracker() {
    }

    public void start(long intervalMillis) {
    }
}
