package app.ui.actions

import app.network.call.request
import com.ralterix.hidden.ui.UserViewModel
import app.repository.RepositoryCallbacks
import app.repository.UpdateUserBlock
import app.repository.UpdateUserFallback
import app.repository.UserRepository

/**
 * Needs a UserRepository, like the fetch; key and value pass unchanged to UpdateUserBlock, and
 * failures go to onUpdateError.
 */
suspend fun UserUpdateTask(model: UserViewModel, key: String, value: String) = (model.repository() as UserRepository).let { repository -> repository.networkCaller().request(UpdateUserBlock(key, value, repository), UpdateUserFallback(repository), RepositoryCallbacks.onUpdateError) }
