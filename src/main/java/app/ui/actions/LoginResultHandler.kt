/*
 * Logs in off the main thread, then reacts on the caller's dispatcher. On success it toasts, may
 * open the VIP screen, posts LoginSuccessEvent and finishes the activity. On failure it toasts the
 * error message, or a default text.
 */
package app.ui.actions

import app.core.ToastUtils
import app.event.LoginSuccessEvent
import app.network.call.ErrorResult
import app.network.call.SuccessResult
import com.ralterix.android.repository.network.api.model.UserInfoResponse
import com.ralterix.hidden.ui.LoginActivity
import com.ralterix.hidden.ui.VipActivity
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

object LoginResultHandler {
    suspend fun handle(activity: LoginActivity, username: String, password: String) {
        val model = LoginActivity.getViewModel(activity)
        // Only the login call moves to Dispatchers.IO, and withContext returns to the caller's
        // dispatcher for the UI calls below.
        val result = withContext(Dispatchers.IO) {
            LoginRequestBlock.doLogin(model, username, password)
        }
        when (result) {
            is SuccessResult -> {
                ToastUtils.show(activity, "登录成功")
                // A null is_vip counts as non-VIP here. The cast expects the success data to be a
                // UserInfoResponse.
                if (activity.showVipAfterLogin && (result.data as UserInfoResponse).is_vip() != true) {
                    // This is true only when the "from" extra equals "main", so a missing extra
                    // gives false.
                    val from = activity.intent.getStringExtra("from") == "main"
                    VipActivity.start(activity, from)
                }
                org.greenrobot.eventbus.EventBus.getDefault().post(LoginSuccessEvent())
                activity.finish()
            }
            is ErrorResult -> {
                // A null or empty message falls back to the default failure text.
                val msg = result.error.message ?: ""
                ToastUtils.show(activity, msg.ifEmpty { "登录失败" })
            }
        }
    }
}
