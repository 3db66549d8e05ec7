/*
 * Turns clicks on the password tab into screen starts. Kind 1 opens VerifyPassWordActivity with
 * the fragment's mode, and every other kind opens SetPasswordActivity with false. Each kind either
 * starts its screen at once or passes a PasswordNavigationAction of the same kind to
 * LoginGuard.requireLogin, together with the current isLoggedIn value. PasswordNavigationAction
 * must therefore keep the same kind-to-screen mapping as this class.
 */
package app.dralalix.handlers

import android.content.Intent
import android.view.View
import app.dialog3.FeatureFlags
import app.dialog3.LoginGuard
import com.ralterix.hidden.ui.password.SetPasswordActivity
import com.ralterix.hidden.ui.password.VerifyPassWordActivity
import com.ralterix.hidden.ui.dralalix.TabPasswordFragment

internal class PasswordClickHandler(
    private val fragment: TabPasswordFragment,
    private val kind: Int,
) : (View) -> Unit {
    /**
     * Each kind shows one of two screens, either directly or through LoginGuard. A direct open
     * needs a signed-in user with flag 005 or 003 enabled. Otherwise the same screen is
     * deferred as a PasswordNavigationAction of the same kind.
     */
    override fun invoke(it: View) {
        when (kind) {
            0 -> {
                // isLoggedIn false with either flag on opens the screen directly. isLoggedIn true,
                // or both flags off, goes to LoginGuard.
                val needFreeAccess = fragment.viewModel.isLoggedIn
                if (!needFreeAccess && (FeatureFlags.isFlag005Enabled() || FeatureFlags.isFlag003Enabled())) {
                    SetPasswordActivity.start(fragment.requireContext(), false)
                } else {
                    // isLoggedIn is read again here and passed to LoginGuard together with the
                    // action to run later.
                    LoginGuard.requireLogin(
                        fragment.requireActivity(),
                        fragment.viewModel.isLoggedIn,
                        PasswordNavigationAction(fragment, 0),
                    )
                }
            }
            1 -> {
                val needFreeAccess = fragment.viewModel.isLoggedIn
                if (!needFreeAccess && (FeatureFlags.isFlag005Enabled() || FeatureFlags.isFlag003Enabled())) {
                    val context = fragment.requireContext()
                    val intent = Intent(context, VerifyPassWordActivity::class.java)
                    // VerifyPassWordActivity receives fragment.mode under the launchType extra.
                    // PasswordNavigationAction kind 1 builds the same intent, so the two must
                    // change together.
                    intent.putExtra("launchType", fragment.mode)
                    context.startActivity(intent)
                } else {
                    LoginGuard.requireLogin(
                        fragment.requireActivity(),
                        fragment.viewModel.isLoggedIn,
                        PasswordNavigationAction(fragment, 1),
                    )
                }
            }
            else -> {
                // This branch matches kind 0 except that the deferred action carries kind 2.
                // PasswordNavigationAction also maps kind 2 to SetPasswordActivity with false.
                val needFreeAccess = fragment.viewModel.isLoggedIn
                if (!needFreeAccess && (FeatureFlags.isFlag005Enabled() || FeatureFlags.isFlag003Enabled())) {
                    SetPasswordActivity.start(fragment.requireContext(), false)
                } else {
                    LoginGuard.requireLogin(
                        fragment.requireActivity(),
                        fragment.viewModel.isLoggedIn,
                        PasswordNavigationAction(fragment, 2),
                    )
                }
            }
        }
    }
}
