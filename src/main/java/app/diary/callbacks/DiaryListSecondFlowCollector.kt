/*
 * Collects the list view model's thirdFlow and passes every value to DiaryListCollector with kind
 * 1. It suspends until the flow completes.
 */
package app.diary.callbacks

import com.ralterix.hidden.ui.diary.DiaryListFragment
import kotlinx.coroutines.CoroutineScope

/** diary: collect viewModel.thirdFlow. Kind 1. */
class DiaryListSecondFlowCollector(private val fragment: DiaryListFragment) {
    suspend operator fun invoke(scope: CoroutineScope) {
        fragment.viewModel.thirdFlow.collect(DiaryListCollector(fragment, 1))
    }
}
