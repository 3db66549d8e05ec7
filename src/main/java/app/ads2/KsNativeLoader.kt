package app.ads2

import android.app.Activity
import android.view.ViewGroup
import app.ad.feed.FeedAdLoader
import app.ad.feed.FeedAdWrapper
import app.ad.feed.NativeAdRenderer
import app.dialog.AdLogger
import kotlinx.coroutines.launch

/**
 * The SDK branch of AdLoader.loadFeedAd, run once the container is laid out: a pooled CSJ feed ad
 * first, otherwise a new load as wide as the container. A failed load ends the flow.
 */
class KsNativeLoader(
    private val onCpmCallback: Function2<Any?, Any?, Any?>,
    private val onAdLoaded: (Ad) -> Any?,
    private val onAdShown: (Ad, Int, Int) -> Any?,
    private val onAdFinished: Function0<Any?>
) : (Activity, ViewGroup) -> Unit {

    override fun invoke(activity: Activity, container: ViewGroup) {
        val renderer = NativeAdRenderer(activity, container, onCpmCallback)
        val callback = AdCallbackAdapter(onAdShown, AdLoader.getActivityHelper(activity), onAdFinished, 1)
        val pooled = AdLoader.adPool.lastOrNull { it is FeedAdWrapper } as FeedAdWrapper?
        if (pooled != null) {
            AdLogger.log("CJAdSdk.AdLoad", "load ad success from adPool. ")
            onAdLoaded(pooled)
            renderer.load(pooled, callback)
            AdLoader.adPool.remove(pooled)
            return
        }
        AdLogger.log("CJAdSdk.AdLoad", "start to load ad . ")
        AdLoader.getScope().launch {
            when (val result = FeedAdLoader(container.width).loadAd(activity)) {
                is SuccessResult -> {
                    val ad = result.ad as FeedAdWrapper
                    onAdLoaded(ad)
                    renderer.load(ad, callback)
                }
                is ErrorResult -> onAdFinished()
                else -> {}
            }
        }
    }
}
