/*
 * Runs a profile-screen action picked by mode: loading the user in the fragment's lifecycle scope,
 * opening the password screen, or choosing between changing and setting a password.
 */
package app.hidden.actions

import androidx.lifecycle.lifecycleScope
import app.dialog3.AppLockUtils
import com.ralterix.hidden.ui.main.MyFragment
import com.ralterix.hidden.ui.password.PasswordActivity
import com.ralterix.hidden.ui.password.UpdataPasswordActivity
import kotlinx.coroutines.launch

class PasswordNavigation(
    private val fragment: MyFragment,
    private val mode: Int
) : () -> Unit {
    override fun invoke() {
        when (mode) {
            1 -> fragment.lifecycleScope.launch { MyFragmentUserLoader(fragment).loadUser() }
            2 -> PasswordActivity.start(fragment.requireContext(), true)
            else -> {
                // With a password already set the user goes to the screen that updates it;
                // otherwise the user goes to the screen that creates one.
                if (AppLockUtils.isPasswordSet()) {
                    UpdataPasswordActivity.open(fragment.requireContext(), true)
                } else {
                    PasswordActivity.start(fragment.requireContext(), true)
                }
            }
        }
    }
}
