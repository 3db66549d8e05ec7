package app.ui.actions

import app.network.call.NetworkCaller
import app.repository.RepositoryCallbacks
import app.repository.UserRepositoryImpl
import com.ralterix.hidden.ui.UserViewModel

object UserDataLoader {
    suspend fun load(model: UserViewModel): Any? {
        // Throws ClassCastException unless the view model's repository is a UserRepositoryImpl.
        val repository = model.getRepository() as UserRepositoryImpl
        return NetworkCaller.request(repository.getApi(), {
            UserApiServiceCaller.loadData(repository)
        }, null, RepositoryCallbacks.dataResultHandler)
    }
}
