package com.ralterix.hidden.ui

import androidx.lifecycle.ViewModel
import app.dialog3.UserInfoHolder
import app.network.call.NetworkCaller
import app.network.call.SuccessResult
import app.preferences.UserStore
import com.ralterix.android.repository.network.api.model.UserInfo
import com.ralterix.android.repository.network.api.model.UserInfoResponse
import com.ralterix.android.repository.network.api.service.LoginService
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject

/**
 * The settings tab's view of the user: starts from the user the app already holds and is
 * refreshed from /customer/info and kept in the user store, as the other loads do.
 */
class HomeViewModel : ViewModel(), KoinComponent {

    private val service: LoginService by inject()
    private val networkCaller: NetworkCaller by inject()
    private val store: UserStore by inject()

    private val _userState = MutableStateFlow(UserInfoHolder.userInfo)

    val userState: StateFlow<UserInfo?> = _userState.asStateFlow()

    suspend fun loadUserInfo() {
        val result = networkCaller.request({ service.getUserInfo(HashMap()) }, { store.save(it.data as UserInfoResponse) }, { it })
        val response = (result as? SuccessResult)?.data as? UserInfoResponse ?: return
        val user = response.toUserInfo(_userState.value ?: UserInfoHolder.userInfo)
        UserInfoHolder.userInfo = user
        _userState.value = user
    }
}
