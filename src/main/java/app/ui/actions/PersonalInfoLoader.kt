package app.ui.actions

import com.ralterix.hidden.ui.PersonalInformationActivity
import app.core.ToastUtils
import app.network.call.SuccessResult
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * Sequences logout with its follow-up screen work, which must not run until logout has returned;
 * a refused logout only says so.
 */
object PersonalInfoLoader {
    suspend fun load(activity: PersonalInformationActivity) {
        if (activity.viewModel.value.logout() !is SuccessResult) {
            withContext(Dispatchers.Main) { ToastUtils.showToast(activity, "退出登录失败") }
            return
        }
        // ExitLoginContinuation runs on the main thread, after logout() has returned.
        withContext(Dispatchers.Main) {
            ExitLoginContinuation(activity, null).invoke(this, null)
        }
    }
}
