package app.ui.actions

import com.ralterix.hidden.ui.UserViewModel
import app.data.RepositoryRequest
import app.data.RequestHandlers
import app.data.UserRepository
import app.network.call.NetworkCaller

internal class UserInfoLoader(private val model: UserViewModel) {
    suspend fun load(): Any? {
        // This throws ClassCastException if the model's repository is not a UserRepository.
        val repository = model.repository as UserRepository
        // The request result is returned as-is, with failures passed through
        // RequestHandlers.errorTransform.
        return NetworkCaller.request(
            repository.api(),
            RepositoryRequest(repository, null),
            null,
            RequestHandlers.errorTransform
        )
    }
}
