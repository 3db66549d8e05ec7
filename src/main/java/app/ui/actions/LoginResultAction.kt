/*
 * Reacts to one login state. A SuccessState's code is sent through LoginRequestAction on the IO
 * dispatcher, and the network result decides whether to show the success toast, post
 * LoginSuccessEvent and finish, or show the failure toast. Each handled branch resets the view
 * model's current state to IdleState, and any other state value is ignored.
 */
package app.ui.actions

import app.core.ToastUtils
import app.network.call.ErrorResult
import app.network.call.SuccessResult
import app.payment.state.ErrorState
import app.payment.state.IdleState
import app.payment.state.SuccessState
import com.ralterix.android.repository.network.api.model.UserInfoResponse
import com.ralterix.hidden.ui.LoginActivity
import com.ralterix.hidden.ui.VipActivity
import app.event.LoginSuccessEvent
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

public suspend fun LoginResultAction(activity: LoginActivity, r: Any) {
    when (r) {
        is SuccessState -> {
            val viewModel = LoginActivity.userViewModelOf(activity)
            val code = r.code
            // The request runs off the main thread, and the function resumes on the caller's
            // context for the UI work that follows.
            val result = withContext(Dispatchers.IO) {
                LoginRequestAction(viewModel, code)
            }
            when (result) {
                is SuccessResult -> {
                    ToastUtils.showToast(activity, "登录成功")
                    // is_vip() != true treats a null VIP flag as not VIP, so with the check
                    // enabled only an explicit true skips VipActivity.finishWithResult.
                    if (activity.vipCheckEnabled && (result.data as UserInfoResponse).is_vip() != true) {
                            val i = activity.intent
                            val fromMain = i.getStringExtra("from") == "main"
                            VipActivity.finishWithResult(activity, fromMain)
                    }
                    org.greenrobot.eventbus.EventBus.getDefault().post(LoginSuccessEvent())
                    activity.userViewModel.value.getState().current.value = IdleState.INSTANCE
                    activity.finish()
                }
                is ErrorResult -> {
                    ToastUtils.showToast(activity, "登录失败")
                    LoginActivity.userViewModelOf(activity).getState().current.value = IdleState.INSTANCE
                }
            }
        }
        is ErrorState -> {
            ToastUtils.showToast(activity, r.message)
            LoginActivity.userViewModelOf(activity).getState().current.value = IdleState.INSTANCE
        }
        else -> { }
    }
}
