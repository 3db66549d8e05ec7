/*
 * Collects the editor view model's secondFlow and hands every value to DiaryEditResultCollector
 * with kind 1. It suspends until the flow completes and ignores its scope argument.
 */
package app.diary.callbacks

import com.ralterix.hidden.ui.diary.DiaryAddOrEditFragment
import kotlinx.coroutines.CoroutineScope

/** diaryEdit: collect viewModel.secondFlow. Kind 1. */
class DiaryEditSecondFlowCollector(private val fragment: DiaryAddOrEditFragment) : suspend (CoroutineScope) -> Unit {
    override suspend operator fun invoke(scope: CoroutineScope) {
        fragment.viewModel.secondFlow.collect(DiaryEditResultCollector(fragment, 1))
    }
}
