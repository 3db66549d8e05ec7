package app.ui.actions

import app.network.executeRequest
import app.repository.RequestCallbacks
import app.repository.UserRepositoryImpl
import com.ralterix.hidden.ui.UserViewModel

/**
 * Throws ClassCastException if the model's repository is not a UserRepositoryImpl.
 */
class SaveUserInfoTask(private val model: UserViewModel, private val key: String, private val value: String) {
    public suspend fun run() = (model
        .getRepository() as UserRepositoryImpl)
        .let { repository ->
            executeRequest(
                repository.apiService(),
                { repository.apiService().saveUserInfo(key, value) },
                null,
                RequestCallbacks.onSaveUserInfo
            )
        }
}
