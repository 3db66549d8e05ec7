package com.ralterix.hidden.utils

import android.content.Context
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import app.dialog3.AppLockUtils
import app.dialog3.FeatureFlags
import app.router.AppRouter

/**
 * Watches the whole app (ProcessLifecycleOwner) for MainActivity. Holds the application
 * context, because the process outlives the activity that registers it.
 */
class MyLifecycleObserver(private val context: Context) : DefaultLifecycleObserver {

    /**
     * The app comes to the foreground. With an app lock set, the calculator disguise comes up
     * first and asks for the password (no password filled in, not opened from the launcher);
     * channel "003" has no disguise.
     * From the application context the first start fails and AppRouter retries with NEW_TASK.
     */
    override fun onStart(owner: LifecycleOwner) {
        if (AppLockUtils.isPasswordSet() && !FeatureFlags.isFlag003Enabled()) {
            AppRouter.`openCalculator$default`(context, "", false, 6)
        }
    }

    /**
     * The app went to the background: MainActivity's next onResume may show its interstitial.
     */
    override fun onStop(owner: LifecycleOwner) {
        AppLockUtils.setActive(true)
    }
}
