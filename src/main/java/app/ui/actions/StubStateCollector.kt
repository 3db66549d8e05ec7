package app.ui.actions

import app.util.collectWithActiveState
import com.ralterix.hidden.ui.StubActivity

suspend fun stubStateCollector(activity: StubActivity) {
    activity.viewModel.value.state
        .collectWithActiveState {
            if (it != 0) {
                activity.finishStubActivity(it)
            }
        }
}
