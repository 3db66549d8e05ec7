/*
 * Reacts to payment states. A failure shows its message. A success marks the user as VIP, reloads
 * user info, confirms with a toast and closes the screen with a true result.
 */
package app.ui.actions

import app.core.ToastUtils
import app.payment.state.DefaultSuccessState
import app.payment.state.FailureState
import app.payment.state.IdleState
import app.dialog3.VipDialogManager
import com.ralterix.hidden.ui.VipActivity

internal class VipPurchaseCoroutine(
    private val activity: VipActivity
) {
    suspend fun collect(state: Any) {
        when (state) {
            is FailureState -> {
                ToastUtils.show(activity, state.message)
                // Both handled branches set the state back to IdleState, which falls into the else
                // branch here and triggers nothing.
                activity.userViewModel.payManager.payStateMutable.value = IdleState.INSTANCE
            }

            is DefaultSuccessState -> {
                //弹窗
                VipDialogManager.setVipState(true, false)
                activity.userViewModel.loadUserInfo(true)
                ToastUtils.show(activity, "支付成功")
                activity.userViewModel.payManager.payStateMutable.value = IdleState.INSTANCE

                //返回
                activity.finishWithResult(true)
            }

            else -> Unit
        }
    }
}
