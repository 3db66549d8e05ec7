/*
 * Requests one reward video from the CSJ SDK and suspends the caller until the SDK answers. A
 * success wraps the SDK ad with a fresh request id in a RewardLocalWrapper for RewardLocalRenderer
 * to show. A failure becomes an ErrorResult.
 */
package reward

import android.app.Activity
import app.ads2.AdSdkManager
import app.ads2.ErrorResult
import app.ads2.Result
import app.ads2.SuccessResult
import app.ads2.SuspendLoader
import app.dialog.AdLogger
import com.bytedance.sdk.openadsdk.AdSlot
import com.bytedance.sdk.openadsdk.TTAdConstant
import com.bytedance.sdk.openadsdk.TTAdNative
import com.bytedance.sdk.openadsdk.TTAdSdk
import com.bytedance.sdk.openadsdk.TTRewardVideoAd
import com.bytedance.sdk.openadsdk.mediation.ad.MediationAdSlot
import java.util.UUID
import kotlin.coroutines.resume
import kotlin.coroutines.suspendCoroutine

/**
 * Loads a CSJ reward video; a load error resumes with -6.
 */
class RewardLoader : SuspendLoader {
    /**
     * suspendCoroutine parks the caller until one listener method below resumes it with the
     * result.
     */
    override suspend fun loadAd(activity: Activity): Result = suspendCoroutine { cont ->
        val requestId = UUID.randomUUID().toString()
        AdLogger.log(TAG, "start to load reward ad, requestId $requestId.")
        // The slot uses the reward code id from the ad config, vertical orientation, sound on at
        // full volume, and bid notification enabled.
        val slot = AdSlot.Builder()
            .setCodeId(AdSdkManager.getAdConfig().reward.codeId)
            .setOrientation(TTAdConstant.VERTICAL)
            .setMediationAdSlot(
                MediationAdSlot.Builder()
                    .setMuted(false)
                    .setVolume(1f)
                    .setBidNotify(true)
                    .build()
            )
            .build()
        TTAdSdk.getAdManager().createAdNative(activity)
            .loadRewardVideoAd(slot, object : TTAdNative.RewardVideoAdListener {
                override fun onError(code: Int, message: String?) {
                    AdLogger.error(TAG, "reward ad load failed, requestId $requestId, code $code, message $message")
                    // The SDK's own error code is only logged; callers always see -6 with the
                    // SDK's message.
                    cont.resume(ErrorResult(-6, message))
                }

                override fun onRewardVideoAdLoad(ad: TTRewardVideoAd) {
                    AdLogger.info(TAG, "reward ad load success, requestId $requestId")
                    // The same requestId goes into the wrapper, so show-time reports match this
                    // load's log lines.
                    cont.resume(SuccessResult(RewardLocalWrapper(ad, requestId)))
                }
            })
    }

    companion object {
        /**
         * RewardLocalRenderer logs its close event under this same tag.
         */
        private const val TAG = "CJAdSdk.AdLoad.Reward"
    }
}
