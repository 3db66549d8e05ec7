package app.ui.actions

import app.network.call.request
import com.ralterix.hidden.ui.UserViewModel
import app.repository.RepositoryCallbacks
import app.repository.RepositoryFallbackBlock
import app.repository.RepositoryFetchBlock
import app.repository.UserRepository

/**
 * The repository must be a UserRepository or the cast throws before any request; errors go to
 * onError.
 */
suspend fun UserFlowCollector(model: UserViewModel) = (model.repository() as UserRepository).let { repository -> repository.networkCaller().request(RepositoryFetchBlock(repository), RepositoryFallbackBlock(repository), RepositoryCallbacks.onError) }
