package app.ui.actions

import app.network.call.ApiResult
import com.ralterix.android.repository.network.api.model.UserInfoResponse
import com.ralterix.hidden.ui.UserViewModel

/**
 * Signs in with the code of a WeChat authorisation (/login/doWechatLogin); the account the server
 * answers with is kept in the user store.
 */
suspend fun LoginRequestAction(viewModel: UserViewModel, code: String): ApiResult<Nothing> {
    val repository = viewModel.repository
    return repository.networkCaller().request(
        { repository.api.doWechatLogin(hashMapOf("code" to code)) },
        { repository.userStore().save(it.data as UserInfoResponse) },
        { it }
    )
}
