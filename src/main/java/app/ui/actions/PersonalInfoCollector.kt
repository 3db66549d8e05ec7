/*
 * Collects purchaseState from the user view model and hands each value to a new
 * PersonalInfoLoadContinuation. collectLatest cancels handling still in progress when a newer
 * value arrives.
 */
package app.ui.actions

import com.ralterix.hidden.ui.PersonalInformationActivity
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.collectLatest

/**
 * 收集 UserViewModel 的状态流并交给 PersonalInfoLoadContinuation 处理。
 */
class PersonalInfoCollector(private val activity: PersonalInformationActivity) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        activity.userViewModel.value.purchaseState.collectLatest(
            { PersonalInfoLoadContinuation(activity, null).invoke(it, null) }
        )
    }
}
