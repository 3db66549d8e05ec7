/*
 * Sends the nickname argument as the "code" field of the WeChat login request. The second lambda
 * saves the response data to the user store as a UserInfoResponse, and request's result is
 * returned as is.
 */
package app.ui.actions

import app.repository.UserRepository
import com.ralterix.android.repository.network.api.model.UserInfoResponse
import com.ralterix.hidden.ui.UserViewModel

object UserStringUpdater {
    suspend fun update(model: UserViewModel, nickname: String): Any? {
        // Signs in with the WeChat authorisation code (/login/doWechatLogin).
        val repository: UserRepository = model.repository
        return repository.networkCaller().request({
            repository.api().doWechatLogin(hashMapOf("code" to nickname))
        }, { repository.userStore().save(it.data as UserInfoResponse) }, { it })
    }
}
