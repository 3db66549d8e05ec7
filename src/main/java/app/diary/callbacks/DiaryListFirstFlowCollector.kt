/*
 * Collects the list view model's listFlow and passes every value to DiaryListCollector with kind
 * 0. It suspends until the flow completes.
 */
package app.diary.callbacks

import com.ralterix.hidden.ui.diary.DiaryListFragment
import kotlinx.coroutines.CoroutineScope

/** diary: collect viewModel.listFlow. Kind 0. */
class DiaryListFirstFlowCollector(private val fragment: DiaryListFragment) {
    suspend operator fun invoke(scope: CoroutineScope) {
        fragment.viewModel.listFlow.collect(DiaryListCollector(fragment, 0))
    }
}
