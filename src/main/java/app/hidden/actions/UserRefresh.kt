/*
 * Suspend block that asks the fragment's view model to load the user information.
 */
package app.hidden.actions

import com.ralterix.hidden.ui.main.MyFragment
import kotlinx.coroutines.CoroutineScope

class UserRefresh(private val fragment: MyFragment) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        fragment.viewModel.value.loadUserInfo()
    }
}
