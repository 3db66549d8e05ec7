package startup

import android.app.Activity

object AddApplicationLoadTask {

    /**
     * Runs [task] on the UI thread once the activity's window is up: it is posted to the decor
     * view, so it waits for the current frame (and the rest of onCreate) to finish.
     */
    @JvmStatic
    fun runAfterLoad(activity: Activity, task: Runnable) {
        activity.window.decorView.post(task)
    }
}
