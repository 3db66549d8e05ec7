package app.ui.actions

import com.ralterix.hidden.ui.UserViewModel

/**
 * Sends the SMS login code to the phone number in [key] (/login/sendMobileCode).
 */
suspend fun loadUser(model: UserViewModel, key: String) = model.repository.let { repository ->
    repository.networkCaller().request({ repository.api.sendMobileCode(hashMapOf("mobile" to key)) }, {}, { it })
}
