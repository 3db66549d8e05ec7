package app.hidden.actions

import com.ralterix.hidden.ui.main.MainActivity
import kotlinx.coroutines.CoroutineScope

/**
 * Coroutine body that reloads the user through the activity's view model, passing false to
 * refreshUser.
 */
class MainUserLoader(private val activity: MainActivity) : suspend CoroutineScope.() -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        activity.userViewModel.value.refreshUser(false)
    }
}
