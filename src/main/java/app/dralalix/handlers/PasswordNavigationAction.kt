/*
 * Holds a password-tab screen start until it is invoked, usually after LoginGuard. Kind 1 opens
 * VerifyPassWordActivity, and any other kind opens SetPasswordActivity with false.
 */
package app.dralalix.handlers

import android.content.Intent
import com.ralterix.hidden.ui.password.SetPasswordActivity
import com.ralterix.hidden.ui.password.VerifyPassWordActivity
import com.ralterix.hidden.ui.dralalix.TabPasswordFragment

internal class PasswordNavigationAction(
    private val fragment: TabPasswordFragment,
    private val kind: Int,
) : () -> Unit {
    override fun invoke() {
        when (kind) {
            0 -> SetPasswordActivity.start(fragment.requireContext(), false)
            1 -> {
                // The fragment's mode is read when the action runs, so a change made after the
                // click is what gets sent.
                val context = fragment.requireContext()
                val intent = Intent(context, VerifyPassWordActivity::class.java)
                intent.putExtra("launchType", fragment.mode)
                context.startActivity(intent)
            }
            else -> SetPasswordActivity.start(fragment.requireContext(), false)
        }
    }
}
