package app.ui.actions

import com.ralterix.hidden.ui.VipActivity

/**
 * Reloads the account's VIP state, expiry and counters for the VIP screen.
 */
suspend fun VipActivityLoadAction(activity: VipActivity) {
    activity.userViewModel.upAccount()
}
