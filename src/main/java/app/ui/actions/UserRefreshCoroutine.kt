/*
 * Refreshes the data source of the view model's repository, which must be a UserRepository or the
 * cast throws.
 */
package app.ui.actions

import com.ralterix.hidden.ui.UserViewModel
import app.repository.UserRepository

internal class UserRefreshCoroutine(private val model: UserViewModel) {

    suspend fun run() {
        (model.repository as UserRepository).dataSource().refresh()
    }
}
