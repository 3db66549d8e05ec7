/*
 * Closes the given account-setting activity when invoked as a no-argument callback.
 */
package app.ui.actions

import com.ralterix.hidden.ui.AccountSettingActivity

class FinishAccountSettingTask(private val activity: AccountSettingActivity, private val actionType: Int) : Function0<Unit> {

    override fun invoke() {
        activity.finish();
    }
}
