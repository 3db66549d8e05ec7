/*
 * Runs one deferred call chosen by the integer code [a], casting the three captured values to the
 * types that branch expects and passing them on. Branches forward to query-logging database hooks,
 * media-player event dispatchers, an activity/container lambda, ad reward callbacks, list-adapter
 * visible-range checks and HTTP callback delivery. Whoever builds an instance must pair each code
 * with values of matching types, or the casts in run throw.
 */
package app.core

import android.app.Activity
import android.view.ViewGroup
import app.ad.feed.FeedAdWrapper
import app.ad.feed.LocalFeedRenderer
import app.ad.feed.LocalFeedWrapper
import app.ad.feed.NativeAdRenderer
import app.ads2.AdCallback
import com.google.android.exoplayer2.Format
import com.google.android.exoplayer2.audio.AudioRendererEventListener
import com.google.android.exoplayer2.decoder.DecoderReuseEvaluation
import com.google.android.exoplayer2.drm.DrmSessionEventListener
import com.google.android.exoplayer2.source.MediaLoadData
import com.google.android.exoplayer2.source.MediaSourceEventListener
import com.google.android.exoplayer2.video.VideoRendererEventListener
import com.ralterix.hidden.ui.adapter.BaseListAdAdapter
import com.ralterix.hidden.ui.adapter.PrivacyAdapter
import java.io.IOException
import kotlin.jvm.internal.z_2
import okhttp3.Call
import okhttp3.Callback
import network2.CoroutineBlock
import okhttp3.Response

/**
 * Runs one of several posted callbacks; [a] selects which one, [b], [c] and [d_3] carry its
 * captured values.
 */
class f(
    @JvmField val a: Int,
    @JvmField val b: Any?,
    @JvmField val c: Any?,
    @JvmField val d_3: Any?
) : Runnable {
    /**
     * Each invocation runs exactly one branch. The only state is the four constructor values, so
     * running the same instance again repeats the same call.
     */
    override fun run() {
        when (a) {
            // Codes 0 and 1 both go to QueryInterceptorDatabase hooks; they differ only in whether
            // the bound arguments were captured as an array or as a list.
            0 -> QueryInterceptorDatabase.d(
                b as QueryInterceptorDatabase?,
                c as String?,
                d_3 as Array<Any?>?
            )

            1 -> QueryInterceptorDatabase.f(
                b as QueryInterceptorDatabase?,
                c as String?,
                d_3 as List<Any?>?
            )

            // Codes 2 to 5 call static helpers on the player's event dispatchers, with the
            // dispatcher instance passed first. The nullable casts let null captures reach the
            // helper unchanged.
            2 -> AudioRendererEventListener.EventDispatcher.e(
                b as AudioRendererEventListener.EventDispatcher?,
                c as Format?,
                d_3 as DecoderReuseEvaluation?
            )

            3 -> DrmSessionEventListener.EventDispatcher.e(
                b as DrmSessionEventListener.EventDispatcher?,
                c as DrmSessionEventListener?,
                d_3 as Exception?
            )

            4 -> MediaSourceEventListener.EventDispatcher.d(
                b as MediaSourceEventListener.EventDispatcher?,
                c as MediaSourceEventListener?,
                d_3 as MediaLoadData?
            )

            5 -> VideoRendererEventListener.EventDispatcher.i(
                b as VideoRendererEventListener.EventDispatcher?,
                c as Format?,
                d_3 as DecoderReuseEvaluation?
            )

            // Both arguments are cast to non-null types, so a null activity or container fails
            // here, before the lambda runs.
            6 -> (b as Function2<Activity, ViewGroup, Unit>).invoke(
                c as Activity,
                d_3 as ViewGroup
            )

            // The container size is read when this runnable runs, not when it was created. For
            // example, a 1080x600 container gives onReward(feedAd, 1080, 600).
            7 -> {
                val callback = b as AdCallback
                val feedAd = c as FeedAdWrapper
                val renderer = d_3 as NativeAdRenderer
                val container = renderer.adContainer
                callback.onReward(feedAd, container.width, container.height)
            }
            // Same as code 7, but for a local feed whose renderer exposes its view as container.
            8 -> {
                val localFeed = c as LocalFeedWrapper
                val renderer = d_3 as LocalFeedRenderer
                val container = renderer.container
                (b as AdCallback).onReward(localFeed, container.width, container.height)
            }
            // Notifies only when both captured `a` values still equal the adapter's recorded first
            // and last visible positions. For example, captures 3 and 7 against a range of 3..7
            // call notifyUnloadedAds(3, 7, true), while a range of 3..8 calls nothing.
            9 -> {
                val loadMoreAd = b as z_2
                val adapter = c as BaseListAdAdapter<*, *>
                val endAd = d_3 as z_2
                if (loadMoreAd.a == adapter.firstVisiblePos && endAd.a == adapter.lastVisiblePos) {
                    adapter.notifyUnloadedAds(loadMoreAd.a, endAd.a, true)
                }
                // The reset to -1 runs whether or not the range matched, so a later check cannot
                // match this stale range.
                adapter.firstVisiblePos = -1
                adapter.lastVisiblePos = -1
            }
            // Same check and reset as code 9, but against PrivacyAdapter's pendingStart and
            // pendingEnd fields.
            10 -> {
                val loadMoreAd = b as z_2
                val adapter = c as PrivacyAdapter
                val endAd = d_3 as z_2
                if (loadMoreAd.a == adapter.pendingStart && endAd.a == adapter.pendingEnd) {
                    adapter.notifyUnloadedAds(loadMoreAd.a, endAd.a, true)
                }
                adapter.pendingStart = -1
                adapter.pendingEnd = -1
            }
            // Exactly one of onResponse or onFailure is called. If the underlying call was
            // canceled in the meantime, the response is dropped and an IOException reading
            // "Canceled" is reported instead.
            12 -> {
                val block = b as CoroutineBlock
                val callback = c as Callback
                val response = d_3 as Response?
                val call = block.call as Call
                if (call.delegate.isCanceled()) {
                    callback.onFailure(call, IOException("Canceled"))
                } else {
                    callback.onResponse(call, response)
                }
            }

            else -> {
                // All other codes, including 11, are treated as a failed call and the captured
                // throwable is forwarded. That throwable must be non-null.
                val block = b as CoroutineBlock
                val callback = c as Callback
                val cause = d_3 as Throwable
                callback.onFailure(block.call as Call, cause)
            }
        }
    }
}
