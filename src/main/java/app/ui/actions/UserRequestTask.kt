package app.ui.actions

import app.network.call.request
import com.ralterix.hidden.ui.UserViewModel
import app.repository.RepositoryCallbacks
import app.repository.SendCodeBlock
import app.repository.SendCodeFallback
import app.repository.UserRepository

/**
 * Input passes unchanged to SendCodeBlock; a repository of another type throws before any send.
 */
suspend fun UserRequestTask(model: UserViewModel, input: String) = (model.repository() as UserRepository).let { repository -> repository.networkCaller().request(SendCodeBlock(input, repository), SendCodeFallback(repository), RepositoryCallbacks.onSendCodeError) }
