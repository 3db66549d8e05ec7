package app.ui.actions

import app.network.call.ApiResult
import com.ralterix.android.repository.network.api.model.UserInfoResponse
import com.ralterix.hidden.ui.UserViewModel

object LoginRequestBlock {

    /**
     * Signs in with the phone number and the SMS code sent to it (/login/doMobileLogin); the
     * account the server answers with is kept in the user store.
     */
    suspend fun doLogin(viewModel: UserViewModel, mobile: String, code: String): ApiResult<Nothing> {
        val repository = viewModel.repository
        return repository.networkCaller().request(
            { repository.api.doMobileLogin(hashMapOf("mobile" to mobile, "code" to code)) },
            { repository.userStore().save(it.data as UserInfoResponse) },
            { it }
        )
    }
}
