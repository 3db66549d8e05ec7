/*
 * Collects the view model's payment state flow and hands each state to
 * VipPurchaseCoroutine.collect.
 */
package app.ui.actions

import com.ralterix.hidden.ui.VipActivity
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.collectLatest

internal class VipStateCollector(
    private val activity: VipActivity
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val vipState = activity.userViewModel.payStateFlow
        val vipPurchaseListener = VipPurchaseCoroutine(activity)
        // collectLatest cancels a handler that is still running when a newer state arrives.
        vipState.collectLatest { state -> vipPurchaseListener.collect(state) }
    }
}
