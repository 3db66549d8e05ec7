/*
 * Loads a feed ad for the activity through feedLoader and, on success, hands it first to onLoaded
 * and then to adHandler together with adCallback. An error result calls onFailed only, and any
 * other result does nothing.
 */
package app.ads2

import android.app.Activity
import app.ad.feed.LocalFeedAd
import kotlinx.coroutines.CoroutineScope

class LocalFeedLoadCoroutine(
    private val activity: Activity,
    private val feedLoader: SuspendLoader,
    private val adCallback: AdCallback,
    private val adHandler: AdRequester,
    private val onFailed: ()->Unit,
    private val onLoaded: (LocalFeedAd)->Any?
) : SuspendLambda(2) {
    override suspend fun invoke(scope: CoroutineScope) {
        when (val result = feedLoader.loadAd(activity)) {
            is SuccessResult -> {
                // The cast throws ClassCastException if the loader succeeds with a different ad
                // type.
                val ad = result.ad as LocalFeedAd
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
