package app.ui.actions

import com.ralterix.hidden.ui.UserViewModel
import app.repository.UserRepository

/**
 * Sends the SMS code to mobile number input (/login/sendMobileCode).
 */
suspend fun UserRequestTask(model: UserViewModel, input: String) = (model.repository as UserRepository).let { repository -> repository.networkCaller().request({ repository.api.sendMobileCode(hashMapOf("mobile" to input)) }, {}, { it }) }
