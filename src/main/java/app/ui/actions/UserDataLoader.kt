/*
 * Requests the list through the repository's network caller with an empty parameter map and an
 * empty second lambda, and returns whatever request yields.
 */
package app.ui.actions

import app.repository.UserRepository
import com.ralterix.hidden.ui.UserViewModel

object UserDataLoader {
    suspend fun load(model: UserViewModel): Any? {
        // The account's notes (/note/getList).
        val repository: UserRepository = model.repository
        return repository.networkCaller().request({
            repository.api().getNoteList(HashMap())
        }, {}, { it })
    }
}
