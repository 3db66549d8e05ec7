package app.ui.actions

import app.core.ToastUtils
import app.payment.state.DefaultSuccessState
import app.payment.state.FailureState
import app.payment.state.IdleState
import app.payment.state.PurchaseState
import app.dialog3.VipDialogManager
import com.ralterix.hidden.ui.VipActivity

internal class VipPurchaseCoroutine(
    private val activity: VipActivity
) {
    suspend fun collect(state: PurchaseState) {
        when (state) {
            is FailureState -> {
                ToastUtils.show(activity, state.message)
                // After a failure or a success, the state is reset to IdleState. IdleState and any
                // other state reach the else branch and do nothing.
                activity.getUserViewModel().payManager.payState.value = IdleState
            }

            is DefaultSuccessState -> {
                //弹窗
                VipDialogManager.update(true, false)
                // User info is reloaded before the screen finishes with a true result.
                activity.getUserViewModel().loadUserInfo(true)
                ToastUtils.show(activity, "支付成功")
                activity.getUserViewModel().payManager.payState.value = IdleState

                //返回
                activity.finishWithResult(true)
            }

            else -> Unit
        }
    }
}
