package app.hidden.actions

import androidx.lifecycle.lifecycleScope
import app.core.ToastUtils
import app.network.call.SuccessResult
import com.ralterix.hidden.ui.UserViewModel
import com.ralterix.hidden.ui.main.MyFragment
import kotlinx.coroutines.launch
import org.koin.androidx.viewmodel.ext.android.getViewModel

/**
 * Confirm button of the settings tab's log-out dialog: signs out on the server, then reloads the
 * header with the account the app goes on with. The kind tells the call sites apart.
 */
class LogoutConfirmAction(
    private val fragment: MyFragment,
    @Suppress("unused") private val kind: Int
) : () -> Unit {
    override fun invoke() {
        val userViewModel = fragment.requireActivity().getViewModel<UserViewModel>()
        fragment.lifecycleScope.launch {
            if (userViewModel.logout() is SuccessResult) {
                fragment.refreshUserData()
            } else {
                ToastUtils.showToast(fragment, "退出登录失败")
            }
        }
    }
}
