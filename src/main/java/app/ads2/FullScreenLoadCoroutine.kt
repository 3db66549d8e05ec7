/*
 * Loads one full-screen ad for activity through the suspend loader and branches on the Result
 * type. The success cast throws ClassCastException if the loader yields another ad type, and a
 * result that is neither success nor error runs no callback at all.
 */
package app.ads2

import android.app.Activity
import interstitial.FullScreenAdWrapper
import kotlinx.coroutines.CoroutineScope

class FullScreenLoadCoroutine(
    private val activity: Activity,
    private val loader: SuspendLoader,
    private val adCallback: AdCallback,
    private val adHandler: AdRequester,
    private val onFailed: ()->Unit,
    private val onLoaded: (FullScreenAdWrapper)->Unit
) : SuspendLambda(2) {
    /**
     * onLoaded receives the ad before adHandler.load starts; an error ends the flow at once.
     */
    override suspend fun invoke(scope: CoroutineScope) {
        when (val result = loader.loadAd(activity)) {
            is SuccessResult -> {
                val ad = result.ad as FullScreenAdWrapper
                onLoaded(ad)
                adHandler.load(ad, adCallback)
            }
            is ErrorResult -> {
                onFailed()
            }
            else -> {}
        }
    }
}
