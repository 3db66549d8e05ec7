package app.hidden.actions

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.ProcessLifecycleOwner
import com.ralterix.hidden.ui.main.TabSwitchInsertAdViewModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.collectLatest

/**
 * Follows the app-wide lifecycle state for as long as the view model lives, and hands each state
 * to ResumedAdClearCoroutine: coming back to RESUMED clears shownTabs, so each tab may show its
 * switch interstitial again. Runs on the main thread (viewModelScope), where observers are added.
 */
class TabSwitchAdCoroutine(
    private val viewModel: TabSwitchInsertAdViewModel,
    continuation: kotlin.coroutines.Continuation<*>?
) : suspend (CoroutineScope) -> Unit {
    @Suppress("UNCHECKED_CAST")
    override suspend fun invoke(scope: CoroutineScope) {
        val lifecycle = ProcessLifecycleOwner.get().lifecycle
        val state = MutableStateFlow(lifecycle.currentState)
        val observer = LifecycleEventObserver { _, event -> state.value = event.targetState }
        lifecycle.addObserver(observer)
        try {
            state.collectLatest(ResumedAdClearCoroutine(viewModel, null) as suspend (Lifecycle.State) -> Unit)
        } finally {
            lifecycle.removeObserver(observer)
        }
    }
}
