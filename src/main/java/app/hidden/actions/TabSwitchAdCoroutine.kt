package app.hidden.actions

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.ProcessLifecycleOwner
import com.ralterix.hidden.ui.main.TabSwitchInsertAdViewModel
import kotlinx.coroutines.flow.collectLatest

suspend fun TabSwitchInsertAdViewModel.watchLifecycle() {
    // Follows app-wide foreground state: falling back to CREATED, which means backgrounded, sets
    // mNeedShowAd, and the next STARTED clears it.
    ProcessLifecycleOwner.get().lifecycle.currentStateFlow.collectLatest { state ->
        when (state) {
            Lifecycle.State.STARTED -> {
                if (mNeedShowAd) {
                    mNeedShowAd = false
                }
            }
            Lifecycle.State.CREATED -> {
                mNeedShowAd = true
            }
            else -> {

            }
        }
    }
}
