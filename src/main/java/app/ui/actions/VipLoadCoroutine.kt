/*
 * Sets the VIP state and asks the user view model to refresh user info, both on the caller's
 * dispatcher. Only after that does it switch to the main dispatcher to run
 * VipPaySuccessContinuation.
 */
package app.ui.actions

import app.dialog3.VipDialogManager
import com.ralterix.hidden.ui.VipActivity
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * 设置会员状态并请求用户信息，随后在主线程上执行后续操作。
 */
class VipLoadCoroutine(private val activity: VipActivity) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        VipDialogManager.setVipState(true, false)
        val userViewModel = activity.userViewModel
        userViewModel.refreshUserInfo(true)
        withContext(
            Dispatchers.Main) { VipPaySuccessContinuation(activity, null).invoke(this, null) }
    }
}
