/*
 * Suspend block that takes the activity's UserViewModel from its lazy delegate and asks it to
 * refresh the user, passing false.
 */
package app.hidden.actions

import com.ralterix.hidden.ui.UserViewModel
import com.ralterix.hidden.ui.main.MainActivity
import kotlinx.coroutines.CoroutineScope

class MainUserLoader(private val activity: MainActivity, continuation: kotlin.coroutines.Continuation<*>?) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        (activity.`secondaryLazy$delegate`.value as UserViewModel).refreshUser(false)
    }
}
