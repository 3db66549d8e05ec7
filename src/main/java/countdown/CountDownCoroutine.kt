package countdown

import app.ads2.SuspendLambda
import com.pelsavel.android.me.core.reward.CountDownViewModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.isActive

/**
 * Ticks the reward countdown: once a second, while counting is on and countDown is above 0,
 * countDown drops by one. Runs until the view model's scope is cancelled.
 */
class CountDownCoroutine(private val viewModel: CountDownViewModel, continuation: Any?) : SuspendLambda(2) {
    override suspend fun invoke(scope: CoroutineScope) {
        while (scope.isActive) {
            delay(1000L)
            val value = viewModel.countDown.value
            if (viewModel.counting && value > 0) {
                viewModel.countDown.value = value - 1
            }
        }
    }
}
