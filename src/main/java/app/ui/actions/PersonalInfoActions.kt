/*
 * Runs profile actions on the activity's lifecycle scope, so each coroutine is cancelled when the
 * activity is destroyed.
 */
package app.ui.actions

import androidx.lifecycle.lifecycleScope
import com.ralterix.hidden.ui.PersonalInformationActivity
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import app.network.call.SuccessResult

/**
 * Kind 0 closes the account and continues only on SuccessResult; 2 loads; every other kind,
 * including 1, refreshes.
 */
class PersonalInfoActions(private val activity: PersonalInformationActivity, private val kind: Int) : () -> Unit {
    override fun invoke() {
        when(kind) {
            0 -> activity.lifecycleScope.launch {
                // cancelAccount suspends inside the launched coroutine, and any non-success result
                // ends it silently.
                val result = activity.viewModel.value.cancelAccount()
                if (result is SuccessResult) { 
                    // LogoutSuccessContinuation is invoked on the main dispatcher, passing this
                    // coroutine scope and null.
                    withContext(Dispatchers.Main) { 
                        LogoutSuccessContinuation(activity, null).invoke(this, null) 
                    } 
                }
            }
            // Load and refresh both run in separate coroutines, so invoke returns immediately.
            2 -> activity.lifecycleScope.launch { PersonalInfoLoader.load(activity) }
            else -> activity.lifecycleScope.launch { PersonalInfoRefresher.refresh(activity) }
        }
    }
}
