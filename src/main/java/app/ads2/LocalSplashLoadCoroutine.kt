/*
 * Loads a splash ad for the activity and, on success, passes it to onLoaded before adHandler loads
 * it with adCallback. An error result calls onFailed, and anything else does nothing.
 */
package app.ads2

import android.app.Activity
import app.splash.LocalSplashAd
import kotlinx.coroutines.CoroutineScope

class LocalSplashLoadCoroutine(
    private val activity: Activity,
    private val loader: SuspendLoader,
    private val adCallback: AdCallback,
    private val adHandler: AdRequester,
    private val onFailed: ()->Unit,
    private val onLoaded: (LocalSplashAd)->Any?
) : SuspendLambda(2) {
    override suspend fun invoke(scope: CoroutineScope) {
        when (val result = loader.loadAd(activity)) {
            is SuccessResult -> {
                // The cast throws ClassCastException if the loader succeeds with a different ad
                // type.
                val ad = result.ad as LocalSplashAd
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
