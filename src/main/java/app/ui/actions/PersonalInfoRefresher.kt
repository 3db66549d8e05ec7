/*
 * Calls the view model's cancelAccount. Only on a SuccessResult does it run
 * CancelAccountContinuation on the main thread; any other result ends the call there.
 */
package app.ui.actions

import app.network.call.SuccessResult
import com.ralterix.hidden.ui.PersonalInformationActivity
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

object PersonalInfoRefresher {
    suspend fun refresh(activity: PersonalInformationActivity) {
        val result = activity.viewModel.value.cancelAccount()
        if (result is SuccessResult) {
            withContext(Dispatchers.Main) {
                CancelAccountContinuation(activity, null).invoke(this, null)
            }
        }
    }
}
