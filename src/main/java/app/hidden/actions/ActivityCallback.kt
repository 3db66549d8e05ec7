package app.hidden.actions

import com.ralterix.android.repository.network.api.model.UserInfo
import com.ralterix.hidden.ui.main.MyFragment
import kotlinx.coroutines.flow.FlowCollector

/**
 * Shows each user the settings tab receives in its header (UserInfoUpdateCoroutine).
 */
class ActivityCallback(private val fragment: MyFragment) : FlowCollector<UserInfo?> {
    override suspend fun emit(value: UserInfo?) {
        @Suppress("UNCHECKED_CAST")
        (UserInfoUpdateCoroutine(fragment, null) as suspend (Any?) -> Any?).invoke(value)
    }
}
