/*
 * Code 0 starts the password activity through PrivateActivityTag; any other code first shows the
 * set-password dialog and hands it a code-0 instance, so invoking that instance starts the same
 * activity.
 */
package app.hidden.actions

import app.dialog3.DialogHelper
import com.ralterix.hidden.ui.main.ThemeFragment

class ThemeFragmentActions(
    private val fragment: ThemeFragment,
    private val action: Int
) : () -> Unit {
    override fun invoke() {
        when (action) {
            0 -> {
                PrivateActivityTag.startPasswordActivity(
                    fragment.requireActivity(),
                    false,
                    6
                )
            }
            else -> {
                DialogHelper.showSetPasswordDialog(
                    fragment.requireActivity(),
                    ThemeFragmentActions(fragment, 0)
                )
            }
        }
    }
}
