package com.ralterix.hidden.ui

import androidx.lifecycle.ViewModel
import app.dialog3.UserInfoHolder
import app.dialog3.VipDialogManager
import app.network.call.ApiResult
import app.network.call.NetworkCaller
import app.network.call.SuccessResult
import app.payment.state.WxPayHelper
import app.repository.UserRepository
import com.ralterix.android.repository.network.api.model.UserAssetInfoResponse
import com.ralterix.android.repository.network.api.model.UserInfo
import com.ralterix.android.repository.network.api.model.UserInfoResponse
import com.ralterix.android.repository.network.api.service.LoginService
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.first
import app.ui.actions.UserFlowCollector
import org.koin.core.component.KoinComponent
import org.koin.core.component.get
import org.koin.core.component.inject

/**
 * The signed-in account: the current user (also kept in UserInfoHolder, and its VIP flag in
 * VipDialogManager), refreshed from /customer/info and /customer/asset, plus the WeChat helper
 * that carries the login and payment states.
 */
class UserViewModel : ViewModel(), KoinComponent {

    private val service: LoginService by inject()
    private val networkCaller: NetworkCaller by inject()

    /** The account repository; the user actions make their requests through it. */
    val repository: UserRepository by inject()

    private val _userFlow = MutableStateFlow(UserInfoHolder.userInfo)

    /** The current user; null until one was loaded. */
    val userFlow: StateFlow<UserInfo?> = _userFlow.asStateFlow()

    /** The same user flow, as the profile screens collect it. */
    val purchaseState: StateFlow<UserInfo?> get() = userFlow

    /** Holder of the WeChat login state, reset by the login screen. */
    class State(val current: MutableStateFlow<Any>)

    fun getWxHelper(): WxPayHelper = get()

    fun getState(): State = State(getWxHelper().paymentStateMutable)

    /** WeChat sign-in results. */
    val loginStateFlow: StateFlow<Any> get() = getWxHelper().paymentState

    val payManager: WxPayHelper get() = getWxHelper()

    fun paymentHandler(): WxPayHelper = getWxHelper()

    /** WeChat payment results. */
    val payStateFlow: StateFlow<Any> get() = getWxHelper().payState

    /**
     * Loads the user unless one is already there; force always reloads. Without a stored token
     * the device first signs up as a tourist.
     */
    suspend fun refreshUser(force: Boolean) {
        if (repository.userStore().userInfo.first()?.getToken().isNullOrBlank()) {
            UserFlowCollector(this)
        }
        if (force || _userFlow.value == null) {
            loadUserInfo(force)
        }
    }

    suspend fun refreshUserInfo(force: Boolean) = loadUserInfo(force)

    /** Reloads the user and then the account's VIP assets. */
    suspend fun loadUserInfo(force: Boolean) {
        fetchUser()
        upAccount()
    }

    /** Reloads the user from /customer/info. */
    suspend fun fetchUser(): ApiResult<Any?> {
        val result = networkCaller.request({ service.getUserInfo(HashMap()) }, {}, { it })
        if (result is SuccessResult) {
            (result.data as? UserInfoResponse)?.let { setUser(it.toUserInfo(_userFlow.value)) }
        }
        return result
    }

    /** Reloads the VIP state, expiry and counters from /customer/asset. */
    suspend fun upAccount() {
        val result = networkCaller.request({ service.getUserAssetInfo(HashMap()) }, {}, { it })
        val asset = (result as? SuccessResult)?.data as? UserAssetInfoResponse ?: return
        val user = _userFlow.value ?: return
        setUser(
            UserInfo(
                user.id, user.token, user.nickname, user.head_img_url, user.login_type, asset.is_vip(),
                asset.expire_time, user.is_bind_wechat(), user.mobile, asset.score_count, asset.usable_count
            )
        )
    }

    /**
     * Signs out on the server; once it agrees, the stored user and its token are cleared (as on a
     * refused token) and the app goes on as a new tourist.
     */
    suspend fun logout(): ApiResult<Any?> {
        val result = networkCaller.request({ service.doLoginOut(HashMap()) }, {}, { it })
        if (result is SuccessResult) {
            repository.userStore().clear()
            UserInfoHolder.userInfo = null
            _userFlow.value = null
            refreshUser(false)
        }
        return result
    }

    /**
     * Closing the account (注销): the backend declares no endpoint of its own for it, so the
     * account is signed out as by logout.
     */
    suspend fun cancelAccount(): ApiResult<Any?> = logout()

    suspend fun logoff(): ApiResult<Any?> = logout()

    /** The help articles of one type ("COURSE", "ISSUE", ...). */
    suspend fun fetchCourse(type: String): ApiResult<Any?> =
        networkCaller.request({ service.getArticleList(hashMapOf("type" to type)) }, {}, { it })

    private fun setUser(user: UserInfo) {
        UserInfoHolder.userInfo = user
        VipDialogManager.setVipState(user.is_vip() == true, false)
        _userFlow.value = user
    }
}

/** The server's user record as the app keeps it; a missing token keeps the previous one. */
internal fun UserInfoResponse.toUserInfo(previous: UserInfo?): UserInfo = UserInfo(
    id, token ?: previous?.token, nickname, head_img_url, login_type, is_vip(), expire_time,
    is_bind_wechat(), mobile, score_count, usable_count
)
