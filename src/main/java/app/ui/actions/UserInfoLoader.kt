package app.ui.actions

import com.ralterix.hidden.ui.UserViewModel
import app.repository.UserRepository

internal class UserInfoLoader(private val model: UserViewModel) {
    suspend fun load(): Any? {
        val repository = model.repository as UserRepository
        // The request result is returned as-is; the reloaded user is kept by the repository.
        return repository.refresh()
    }
}
