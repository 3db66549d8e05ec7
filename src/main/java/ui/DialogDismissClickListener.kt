/*
 * Mode 0 just dismisses the logoff dialog. Any other mode first logs off through the view model,
 * inside the dialog's lifecycle scope.
 */
package ui

import android.view.View
import androidx.lifecycle.lifecycleScope
import com.ralterix.hidden.dialog.LogoffConfirmDialog
import com.ralterix.hidden.ui.UserViewModel
import kotlinx.coroutines.launch

class DialogDismissClickListener(
    private val dialog: LogoffConfirmDialog,
    private val mode: Int
) : Function1<View, Unit> {

    override fun invoke(view: View) {
        when (mode) {
            0 -> {
                dialog.dismissAllowingStateLoss()
            }
            else -> {
                // The steps run in sequence, so onConfirm fires only after logoff returns and the
                // dialog is dismissed. An exception from logoff stops both.
                dialog.lifecycleScope.launch {
                    (dialog.viewModelLazy.value as UserViewModel).logoff()
                    dialog.dismissAllowingStateLoss()
                    dialog.onConfirm.invoke()
                }
            }
        }
    }
}
