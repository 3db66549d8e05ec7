/*
 * Loads a local reward ad for the activity, and on success only adHandler.load is called with
 * adCallback, so neither callback runs. An error result is split by its code, and any other result
 * is ignored.
 */
package app.ads2

import android.app.Activity
import app.ad.reward.LocalRewardAd
import kotlinx.coroutines.CoroutineScope

class LocalRewardLoadCoroutine(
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
                val ad = result.ad as LocalRewardAd
                adHandler.load(ad, adCallback)
            }
            is ErrorResult -> {
                // Code 200 inside an error counts as success: 200 calls onSuccess(), while 404
                // would call onError(404).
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
