/*
 * Routes clicks on the main fragment's menu views by kind to help, login, VIP, a MainActivity tab
 * or the password flow. For the last case it checks fragment.viewModel.isLoggedIn, two feature
 * flags and the stored VIP due time against server time. Each path ends in one screen start, one
 * tab switch or one DispatchTask run.
 */
package app.dralalix.handlers

import android.view.View
import app.dialog3.FeatureFlags
import app.dialog3.MmkvStore
import app.dialog3.ServerTimeHolder
import app.dialog3.VipDialogManager
import app.tasks.DispatchTask
import com.ralterix.hidden.ui.LoginActivity
import com.ralterix.hidden.ui.VipActivity
import com.ralterix.hidden.ui.help.HelpActivity
import com.ralterix.hidden.ui.main.MainActivity
import com.ralterix.hidden.ui.password.PasswordActivity
import com.ralterix.hidden.ui.dralalix.DralalixMainFragment

internal class MainMenuClickHandler(
    private val fragment: DralalixMainFragment,
    private val kind: Int,
) : (View) -> Unit {
    override fun invoke(it: View) {
        when (kind) {
            0 -> HelpActivity.start(fragment.requireActivity())
            // When isLoggedIn is true this opens LoginActivity, and when it is false it opens
            // VipActivity.
            1 -> {
                // A tourist goes to LoginActivity and a signed-in user to VipActivity.
                if (fragment.viewModel.isLoggedIn) {
                    LoginActivity.start(fragment.requireContext())
                } else {
                    VipActivity.start(fragment.requireContext(), false)
                }
            }
            // The cast fails if the fragment is not attached to a MainActivity.
            2 -> (fragment.activity as MainActivity).switchTab(1)
            3 -> (fragment.activity as MainActivity).switchTab(2)
            else -> {
                // The password screen opens only when isLoggedIn is false and flag 005 or 003 is
                // on.
                val needFreeAccess = fragment.viewModel.isLoggedIn
                // A signed-in user with flag 005 or 003 enabled goes straight to
                // PasswordActivity. All other users take the login/VIP routing below.
                if (!needFreeAccess && (FeatureFlags.isFlag005Enabled() || FeatureFlags.isFlag003Enabled())) {
                    PasswordActivity.start(fragment.requireContext(), true)
                } else {
                    val activity = fragment.requireActivity()
                    // This branch is reached when isLoggedIn is true, or when it is false and both
                    // flags are off. The first case opens LoginActivity and the second goes on to
                    // the VIP check.
                    val loggedIn = fragment.viewModel.isLoggedIn
                    // The DispatchTask is built up front but runs only at the end, when the VIP
                    // check has not already returned.
                    val action = DispatchTask(fragment, 23)
                    if (loggedIn) {
                        LoginActivity.start(activity)
                    } else {
                        // Users without VIP whose due time has passed are sent to the VIP screen
                        if (!VipDialogManager.isVip) {
                            // The comparison is strict. For example, a server time of 2000 against
                            // a stored due time of 1500 opens VipActivity and returns, skipping
                            // DispatchTask. Equal times fall through to DispatchTask.
                            if (ServerTimeHolder.getTimeMillis() > MmkvStore.get(0L, "KEY_VIP_DUE_TIME") as Long) {
                                VipActivity.start(activity, false)
                                return
                            }
                        }
                        action.invoke()
                    }
                }
            }
        }
    }
}
