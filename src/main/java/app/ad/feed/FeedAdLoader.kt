/*
 * Requests one feed ad from TTAdSdk for a slot sized to the given pixel width, then suspends. It
 * resumes only when FeedAdLoadListener completes the continuation with a Result. Each request gets
 * a fresh UUID, which is passed to that listener.
 */
package app.ad.feed

import android.app.Activity
import app.ads2.AdSdkManager
import app.ads2.Result
import app.ads2.SuspendLoader
import app.dialog.AdLogger
import app.dialog.WindowUtils
import com.bytedance.sdk.openadsdk.AdSlot
import com.bytedance.sdk.openadsdk.TTAdSdk
import com.bytedance.sdk.openadsdk.mediation.ad.MediationAdSlot
import java.util.UUID
import kotlin.coroutines.suspendCoroutine

/**
 * 穿山甲Feed广告
 *
 * @param width Feed广告宽
 */
class FeedAdLoader(val width: Int) : SuspendLoader {

    /**
     * suspendCoroutine offers no cancellation hook, so the caller stays suspended until the
     * listener resumes it exactly once.
     */
    override suspend fun loadAd(activity: Activity): Result = suspendCoroutine { continuation ->
        val requestId = UUID.randomUUID().toString()
        AdLogger.log("CJAdSdk.AdLoad.Feed", "FeedAd start to load , requestId $requestId")
        val mTTAdNative = TTAdSdk.getAdManager().createAdNative(activity)
        // The express size is in dp. For example, 1080 px at density 3.0 gives 1080 / 3 + 0.5 =
        // 360.5, truncated to 360. The image size stays in raw pixels.
        val slot = AdSlot.Builder()
            .setCodeId(AdSdkManager.getAdConfig().feedParam.codeId)
            // px -> dp, rounded
            .setExpressViewAcceptedSize((width / WindowUtils.density + 0.5f).toInt().toFloat(), 0f)
            .setImageAcceptedSize(width, 0)
            .setAdCount(1)
            .setMediationAdSlot(
                MediationAdSlot.Builder()
                    .setMuted(false)
                    .setVolume(1f)
                    .setBidNotify(true)
                    .build()
            ).build()

        mTTAdNative.loadFeedAd(slot, FeedAdLoadListener(requestId, continuation))
    }
}
