/*
 * Collects userState from the fragment's view model through CoroutineUtils.collectSafely, passing
 * an ActivityCallback bound to the same fragment as the collector.
 */
package app.hidden.actions

import app.core.CoroutineUtils
import com.ralterix.hidden.ui.main.MyFragment
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

class UserStateObserver(
    private val fragment: MyFragment, @Suppress("UNUSED_PARAMETER") continuation: Continuation<*>?
) : suspend (CoroutineScope) -> Unit {
    override suspend operator fun invoke(scope: CoroutineScope) {
        CoroutineUtils.collectSafely(
            fragment.viewModel.value.userState,
            ActivityCallback(fragment)
        )
    }
}
