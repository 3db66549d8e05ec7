package app.ui.actions

import com.ralterix.hidden.ui.UserViewModel
import app.repository.UserRepository

/**
 * Signs up as a tourist through the model's repository, which keeps the new account.
 */
suspend fun UserFlowCollector(model: UserViewModel) = (model.repository as UserRepository).let { repository -> repository.login() }
