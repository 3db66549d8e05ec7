/*
 * Mode 0 just dismisses the logout dialog. Any other mode first logs out through the view model,
 * inside the dialog's lifecycle scope.
 */
package ui

import android.view.View
import androidx.lifecycle.lifecycleScope
import com.ralterix.hidden.dialog.LogoutConfirmDialog
import com.ralterix.hidden.ui.UserViewModel
import kotlinx.coroutines.launch

class LogoutDismissClickListener(
    private val dialog: LogoutConfirmDialog,
    private val mode: Int
) : Function1<View, Unit> {

    override fun invoke(view: View) {
        when (mode) {
            0 -> {
                dialog.dismissAllowingStateLoss()
            }
            else -> {
                // onConfirm fires only after logout returns and the dialog is dismissed. An
                // exception from logout stops both, and the coroutine is cancelled if the dialog's
                // lifecycle is destroyed.
                dialog.lifecycleScope.launch {
                    (dialog.viewModelLazy.value as UserViewModel).logout()
                    dialog.dismissAllowingStateLoss()
                    dialog.onConfirm.invoke()
                }
            }
        }
    }
}
