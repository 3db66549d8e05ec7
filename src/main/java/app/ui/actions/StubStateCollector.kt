/*
 * Suspends collecting the view model's state and hands each emitted value to finishStubActivity.
 */
package app.ui.actions

import com.ralterix.hidden.ui.StubActivity

suspend fun stubStateCollector(activity: StubActivity) {
    activity.viewModel.value._state
        .collect {
            activity.finishStubActivity(it)
        }
}
