/*
 * Renders a locally sourced feed ad. It first fetches the top icon and the main image in parallel
 * on the IO dispatcher and waits for both. It then mounts adView into the host's container, shows
 * both images, and inflates and binds the bean's layout into container. The impression is reported
 * 350 ms later, and any failure along the way is logged and swallowed.
 */
package app.ad.feed

import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import androidx.core.view.postDelayed
import app.ads2.AdCallback
import app.ads2.AdSdkManager
import app.ads2.SuspendLambda
import app.dialog.AdLogger
import app.dialog.WindowUtils
import app.view.FeedViewFactory
import com.pelsavel.android.me.repository.model.FeedBean
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.awaitAll

/**
 * Feed展示
 */
class FeedAdBinder(private val host: LocalFeedRenderer, private val adView: View, private val iv1: ImageView, private val feedBean: FeedBean, private val iv2: ImageView, private val container: FrameLayout, private val listener: AdCallback, private val adItem: LocalFeedWrapper) : SuspendLambda(2) {

    /**
     * The caller's scope becomes the receiver, so the async loads in bind run as its children.
     */
    override suspend fun invoke(scope: CoroutineScope) = scope.bind()

    suspend fun CoroutineScope.bind() {
        // Both downloads start before either is awaited, so they overlap. The order of these two
        // deferreds fixes the result indices used below.
        val tIconAsync = async(Dispatchers.IO) {
            AdSdkManager.getConfigStore().loadImage(
                host.activity, feedBean.topUrl
            )
        }

        val imageAsync = async(Dispatchers.IO) {
            AdSdkManager.getConfigStore().loadImage(host.activity, feedBean.url)
        }

        try {
            AdLogger.log("CJAdSdk.AdLoad.Feed", "start to download images from FeedAdBean.")
            // awaitAll returns results in argument order, with the icon at 0 and the main image at
            // 1. It throws on a failed load, which skips every view change below.
            val bitmaps = awaitAll(tIconAsync, imageAsync)
            AdLogger.log("CJAdSdk.AdLoad.Feed", "download images from FeedAdBean completed .")

            host.container.let { parent ->
                parent.visibility = View.VISIBLE
                // Clearing the parent and detaching adView first lets a reused adView be added
                // again, because addView throws for a child that still has a parent.
                parent.removeAllViews()
                WindowUtils.removeFromParent(adView)
                parent.addView(adView)

                // The GIF flag is a substring test: a null URL gives false, and "a.gif?x=1" gives
                // true.
                AdSdkManager.getConfigStore().showImage(
                    bitmaps.getOrNull(0),
                    iv1, feedBean.topUrl?.contains(".gif") ?: false
                )
                AdSdkManager.getConfigStore().showImage(
                    bitmaps.getOrNull(1),
                    iv2, feedBean.url?.contains(".gif") ?: false
                )

                val layoutRes = feedBean.layoutRes
                val feedViewFactory = FeedViewFactory(4)
                val view = feedViewFactory.inflate(
                    LayoutInflater.from(host.activity), layoutRes
                )
                feedViewFactory.bind(host.activity, feedBean)
                // This is the constructor's container, not host.container, which holds adView.
                container.addView(view)
                // The impression is posted through the parent view after a 350 ms delay rather
                // than reported immediately.
                parent.postDelayed(350) { listener.onAdViewed(adItem, host) }
            }
        } catch (e: Exception) {
            // The caller gets no failure signal. If the failure happens before the post,
            // onAdViewed is never called.
            AdLogger.e("CJAdSdk.AdLoad.Feed", e)
        }
    }
}
