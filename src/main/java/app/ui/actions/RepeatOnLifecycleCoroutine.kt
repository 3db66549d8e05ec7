/*
 * Runs observeUserFlow only while the activity is at least STARTED, starting it again after each
 * return to STARTED.
 */
package app.ui.actions

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle
import com.ralterix.hidden.ui.MyActivity

suspend fun RepeatOnLifecycleCoroutine(activity: MyActivity) {
    activity.repeatOnLifecycle(Lifecycle.State.STARTED) {
        observeUserFlow(activity)
    }
}
