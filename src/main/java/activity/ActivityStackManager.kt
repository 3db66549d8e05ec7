/*
 * Tracks open activities through the platform lifecycle callbacks: each creation pushes onto
 * activityStack, each destruction removes that activity, and each resume records currentActivity,
 * so both fields change only as the callbacks arrive.
 */
package activity

import android.app.Activity
import android.app.Application
import android.os.Bundle
import java.util.Stack

/**
 * Keeps the open activities in creation order and the one last resumed. App registers the single
 * [instance] as activity lifecycle callbacks.
 */
class ActivityStackManager : Application.ActivityLifecycleCallbacks {

    var activityStack: Stack<Activity> = Stack()

    /**
     * Pausing or stopping leaves this set, so it can name an activity that is no longer in the
     * foreground until that activity is destroyed.
     */
    var currentActivity: Activity? = null

    override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {
        activityStack.push(activity)
    }

    override fun onActivityStarted(activity: Activity) {
    }

    override fun onActivityResumed(activity: Activity) {
        currentActivity = activity
    }

    override fun onActivityPaused(activity: Activity) {
    }

    override fun onActivityStopped(activity: Activity) {
    }

    override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) {
    }

    override fun onActivityDestroyed(activity: Activity) {
        // Removes the matching entry wherever it sits, not only the top, so activities finishing
        // out of order keep the rest in creation order.
        activityStack.remove(activity)
        // Identity check, so destroying some other activity keeps the last resumed one.
        if (currentActivity === activity) {
            currentActivity = null
        }
    }

    companion object {
        var instance: ActivityStackManager? = null
    }
}
