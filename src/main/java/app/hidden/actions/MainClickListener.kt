/*
 * Handles a click on a HhideMainFragment view, choosing the destination by a fixed index. Index 0
 * opens the help screen. Any other index sends a tourist-logged-in user to the login screen,
 * tagged "main", and sends everyone else through AppRouter's privacy-or-VIP route.
 */
package app.hidden.actions

import app.dialog3.UserInfoHolder
import com.ralterix.hidden.ui.LoginActivity
import app.router.AppRouter
import com.ralterix.hidden.ui.help.HelpActivity
import com.ralterix.hidden.ui.main.HhideMainFragment

internal class MainClickListener(
    private val fragment: HhideMainFragment,
    private val index: Int,
) : Function1<android.view.View, Unit> {
    override fun invoke(view: android.view.View) {
        when (index) {
            0 -> HelpActivity.start(fragment.requireActivity())
            else -> {
                val userBean = UserInfoHolder.userInfo
                // A null userInfo takes the router branch, the same as a user who is not a
                // tourist.
                if (userBean != null && userBean.isTouristLogin()) {
                    LoginActivity.open(fragment.requireActivity(), true, "main")
                } else {
                    AppRouter(0).openPrivacyOrVip(fragment.requireActivity(), true)
                }
            }
        }
    }
}
