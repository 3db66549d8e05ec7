/*
 * Loads a reward ad for the activity, and a success result goes only to adHandler.load with
 * adCallback. An error result with code 200 calls onSuccess, any other code goes to onError, and
 * other result types are ignored.
 */
package app.ads2

import android.app.Activity
import app.ad.reward.RewardAd
import kotlinx.coroutines.CoroutineScope

class RewardLoadCoroutine(
    private val activity: Activity,
    private val loader: SuspendLoader,
    private val adCallback: AdCallback,
    private val adHandler: AdRequester,
    private val onSuccess: ()->Unit,
    private val onError: (Int)->Unit
) : SuspendLambda(2) {
    override suspend fun invoke(scope: CoroutineScope) {
        when (val result = loader.loadAd(activity)) {
            is SuccessResult -> {
                val ad = result.ad as RewardAd
                adHandler.load(ad, adCallback)
            }
            is ErrorResult -> {
                // For example, code 200 calls onSuccess(), while code 500 calls onError(500).
                when(val code = result.code) {
                    200 -> {
                        onSuccess()
                    }
                    else -> {
                        onError(code)
                    }
                }
            }
            else -> {}
        }
    }
}
