package app.ui.actions

import app.network.executeRequest
import app.repository.RequestCallbacks
import app.repository.UserRepositoryImpl
import com.ralterix.hidden.ui.UserViewModel

/**
 * Throws ClassCastException if the repository is not a UserRepositoryImpl.
 */
suspend fun loadUser(model: UserViewModel, key: String) = (model
    .getRepository() as UserRepositoryImpl)
    .let { repository ->
        executeRequest(
            repository.apiService(),
            { repository.apiService().loadUserInfo(key) },
            null,
            RequestCallbacks.onLoadUserInfo
        )
    }
