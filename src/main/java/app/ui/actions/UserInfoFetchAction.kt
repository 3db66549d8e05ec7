package app.ui.actions

import app.network.call.NetworkCaller
import com.ralterix.hidden.ui.UserViewModel
import repository.RepositoryCallbacks
import repository.UserRepositoryImpl
import repository.fetchUserInfo

/**
 * The repository must be a UserRepositoryImpl, otherwise the cast throws ClassCastException.
 */
public suspend fun UserInfoFetchAction(viewModel: UserViewModel, first: String, second: String): Any? {
    val repo = viewModel.repository
    val repoImpl = repo as UserRepositoryImpl
    val result = NetworkCaller.request(
        repoImpl.apiService, { fetchUserInfo(first, second, repoImpl) }, callback = RepositoryCallbacks.userInfoFetchCallback
    )
    return result
}
