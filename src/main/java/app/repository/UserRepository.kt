package app.repository

import app.network.call.ApiResult
import app.network.call.NetworkCaller
import app.preferences.UserStore
import com.ralterix.android.repository.network.api.model.UserInfoResponse
import com.ralterix.android.repository.network.api.service.LoginService

/**
 * The account on the server: tourist sign-up and reload of the user, each answer kept in the
 * user store (where the request signing reads the token from).
 */
class UserRepository(
    private val caller: NetworkCaller,
    val api: LoginService,
    private val store: UserStore,
) {
    fun networkCaller(): NetworkCaller = caller

    fun api(): LoginService = api

    fun userStore(): UserStore = store

    /** The repository is its own data source. */
    fun dataSource(): UserRepository = this

    /** Signs up as a tourist; the server gives the account an id and a token. */
    suspend fun login(): ApiResult<Nothing> =
        caller.request({ api.doRegisterTourist(HashMap()) }, { store.save(it.data as UserInfoResponse) }, { it })

    /** Reloads the signed-in user from /customer/info. */
    suspend fun refresh(): ApiResult<Nothing> =
        caller.request({ api.getUserInfo(HashMap()) }, { store.save(it.data as UserInfoResponse) }, { it })
}
