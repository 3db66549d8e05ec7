/*
 * Collects the editor view model's thirdFlow and hands every value to DiaryEditResultCollector
 * with kind 2. It suspends until the flow completes and ignores its scope argument.
 */
package app.diary.callbacks

import com.ralterix.hidden.ui.diary.DiaryAddOrEditFragment
import kotlinx.coroutines.CoroutineScope

/** diaryEdit: collect viewModel.thirdFlow. Kind 2. */
class DiaryEditThirdFlowCollector(private val fragment: DiaryAddOrEditFragment) : suspend (CoroutineScope) -> Unit {
    override suspend operator fun invoke(scope: CoroutineScope) {
        fragment.viewModel.thirdFlow.collect(DiaryEditResultCollector(fragment, 2))
    }
}
