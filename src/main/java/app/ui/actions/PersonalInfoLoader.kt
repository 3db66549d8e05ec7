package app.ui.actions

import com.ralterix.hidden.ui.PersonalInformationActivity
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * Sequences logout with its follow-up screen work, which must not run until logout has returned.
 */
object PersonalInfoLoader {
    suspend fun load(activity: PersonalInformationActivity) {
        activity.viewModel.value.logout()
        // ExitLoginContinuation runs on the main thread, after logout() has returned.
        withContext(Dispatchers.Main) {
            ExitLoginContinuation(activity, null).invoke(this, null)
        }
    }
}
