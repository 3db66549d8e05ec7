/*
 * Loads a full-screen video ad as a suspending call. loadAd builds an ad slot from the configured
 * interstitial code id, starts the SDK load, and waits for FullScreenAdCallback to resume the
 * continuation it was given. A random request id is logged and passed to the callback, so log
 * lines from one load can be matched.
 */
package ads.interstitial

import android.app.Activity
import app.ads2.AdSdkManager
import app.ads2.Result
import app.ads2.SuspendLoader
import app.dialog.AdLogger
import com.bytedance.sdk.openadsdk.AdSlot
import com.bytedance.sdk.openadsdk.TTAdConstant
import com.bytedance.sdk.openadsdk.TTAdSdk
import com.bytedance.sdk.openadsdk.mediation.ad.MediationAdSlot
import java.util.UUID
import kotlin.coroutines.suspendCoroutine

class FullScreenAdLoader : SuspendLoader {
    /**
     * The coroutine stays suspended until the continuation is resumed, and only the callback
     * passed to loadFullScreenVideoAd holds it.
     */
    override suspend fun loadAd(activity: Activity): Result = suspendCoroutine { cont ->
        val requestId = UUID.randomUUID().toString()
        val tag = "CJAdSdk.AdLoad.Insert"
        val msg = "start to load interstitialAd , requestId $requestId."
        AdLogger.functionPrintLogSink(tag, msg)
        val adNative = TTAdSdk.getAdManager().createAdNative(activity)
        val codeId = AdSdkManager.getAdConfig().interstitial.codeId
        val mAdSlot = AdSlot.Builder()
            .setCodeId(codeId)
            .setOrientation(TTAdConstant.VERTICAL)
            .setMediationAdSlot(
                MediationAdSlot.Builder()
                    .setMuted(false)
                    .setVolume(1f)
                    .setBidNotify(true)
                    .build()
            )
            .build()
        adNative.loadFullScreenVideoAd(
            mAdSlot, FullScreenAdCallback(
                tag = tag,
                requestId,
                loader = this,
                cont = cont,
            )
        )
    }
}
