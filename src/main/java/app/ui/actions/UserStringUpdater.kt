package app.ui.actions

import app.network.call.NetworkCaller
import app.repository.RepositoryCallbacks
import app.repository.UserRepositoryImpl
import com.ralterix.hidden.ui.UserViewModel

object UserStringUpdater {
    suspend fun update(model: UserViewModel, nickname: String): Any? {
        // Throws ClassCastException unless the view model's repository is a UserRepositoryImpl,
        // whose getApi() the request needs.
        val repository = model.getRepository() as UserRepositoryImpl
        return NetworkCaller.request(repository.getApi(), {
            UserApiServiceCaller.update(nickname, repository)
        }, null, RepositoryCallbacks.stringResultHandler)
    }
}
