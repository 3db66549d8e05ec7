/*
 * Collects the editor view model's firstFlow and hands every value to DiaryEditResultCollector
 * with kind 0. It suspends until the flow completes and ignores its scope argument.
 */
package app.diary.callbacks

import com.ralterix.hidden.ui.diary.DiaryAddOrEditFragment
import kotlinx.coroutines.CoroutineScope

/** diaryEdit: collect viewModel.firstFlow. Kind 0. */
class DiaryEditFirstFlowCollector(private val fragment: DiaryAddOrEditFragment) : suspend (CoroutineScope) -> Unit {
    override suspend operator fun invoke(scope: CoroutineScope) {
        fragment.viewModel.firstFlow.collect(DiaryEditResultCollector(fragment, 0))
    }
}
