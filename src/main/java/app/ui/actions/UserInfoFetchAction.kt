/*
 * Passes three lambdas to the repository's network caller: the mobile login request, a success
 * handler that saves the response data as a UserInfoResponse in the user store, and an identity
 * lambda. It then returns whatever request produces.
 */
package app.ui.actions

import com.ralterix.hidden.ui.UserViewModel
import app.repository.UserRepository
import com.ralterix.android.repository.network.api.model.UserInfoResponse

/**
 * Signs in with mobile number first and its SMS code second (/login/doMobileLogin).
 */
public suspend fun UserInfoFetchAction(viewModel: UserViewModel, first: String, second: String): Any? {
    val repo = viewModel.repository
    val repoImpl = repo as UserRepository
    val result = repoImpl.networkCaller().request(
        { repoImpl.api.doMobileLogin(hashMapOf("mobile" to first, "code" to second)) }, { repoImpl.userStore().save(it.data as UserInfoResponse) }, { it }
    )
    return result
}
