/*
 * Runs VipLoadTask each time the activity reaches at least CREATED and cancels it when the
 * lifecycle falls below that state. invoke suspends until the lifecycle is destroyed.
 */
package app.ui.actions

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle
import com.ralterix.hidden.ui.VipActivity
import kotlinx.coroutines.CoroutineScope

internal class VipLifecycleCollector(
    private val activity: VipActivity
) {
    suspend operator fun invoke(scope: CoroutineScope) {
        activity.repeatOnLifecycle(Lifecycle.State.CREATED) {
            VipLoadTask(activity, null).invoke(this, null)
        }
    }
}
