/*
 * Runs PersonalInfoCollector each time the activity reaches STARTED. repeatOnLifecycle cancels
 * that collection when the lifecycle drops below STARTED, restarts it on return, and suspends
 * until the lifecycle is destroyed.
 */
package app.ui.actions

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle
import com.ralterix.hidden.ui.PersonalInformationActivity
import kotlinx.coroutines.CoroutineScope

/**
 * 在 STARTED 状态下重复执行 PersonalInfoSyncContinuation。
 */
class PersonalInfoRepeatCollector(private val activity: PersonalInformationActivity) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        activity.repeatOnLifecycle(
            Lifecycle.State.STARTED,
            { PersonalInfoCollector(activity).invoke(this) }
        )
    }
}
