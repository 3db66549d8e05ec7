/*
 * Handles clicks on the account settings screen by mode. Mode 0 closes the activity, 1 shows the
 * logoff confirmation, and any other value shows the logout confirmation; both dialogs go through
 * the activity's fragment manager.
 */
package app.ui.actions

import android.view.View
import com.ralterix.hidden.dialog.BaseDialogFragment
import com.ralterix.hidden.dialog.LogoffConfirmDialog
import com.ralterix.hidden.dialog.LogoutConfirmDialog
import com.ralterix.hidden.ui.AccountSettingActivity

internal class AccountSettingClickHandler(private val activity: AccountSettingActivity, private val mode: Int) : (View) -> Unit {

    override operator fun invoke(it: View) {
        when (mode) {
            0 -> activity.finish()
            1 -> BaseDialogFragment.show(LogoffConfirmDialog().apply {
                // The qualified this picks the handler's activity rather than the dialog that
                // apply makes the receiver. The task gets mode 0 after logoff and mode 1 after
                // logout.
                onConfirm = FinishAccountSettingTask(this@AccountSettingClickHandler.activity, 0)
            }, activity.supportFragmentManager)
            else -> BaseDialogFragment.show(LogoutConfirmDialog().apply {
                onConfirm = FinishAccountSettingTask(this@AccountSettingClickHandler.activity, 1)
            }, activity.supportFragmentManager)
        }
    }
}
