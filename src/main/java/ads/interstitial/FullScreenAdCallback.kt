/*
 * Bridges the SDK's full-screen video load listener into a suspended load: the caller gets its
 * Result through cont, and each outcome is logged under tag with requestId so load and failure
 * lines can be matched.
 */
package ads.interstitial

import app.ads2.ErrorResult
import app.ads2.Result
import app.ads2.SuccessResult
import app.dialog.AdLogger
import com.bytedance.sdk.openadsdk.TTAdNative
import com.bytedance.sdk.openadsdk.TTFullScreenVideoAd
import interstitial.FullScreenAdWrapper
import kotlin.coroutines.Continuation
import kotlin.coroutines.resume

/**
 * Resumes [cont] once: with the wrapped ad when it loads, with -6 on a load error.
 */
class FullScreenAdCallback(
    private val tag: String,
    private val requestId: String,
    private val loader: FullScreenAdLoader,
    private val cont: Continuation<Result>
) : TTAdNative.FullScreenVideoAdListener {

    override fun onError(code: Int, message: String?) {
        AdLogger.error(tag, "interstitialAd load failed, requestId $requestId, code $code, message $message")
        // Resuming the same continuation a second time throws IllegalStateException.
        cont.resume(ErrorResult(-6, message))
    }

    override fun onFullScreenVideoAdLoad(ad: TTFullScreenVideoAd) {
        AdLogger.info(tag, "interstitialAd load success, requestId $requestId")
        cont.resume(SuccessResult(FullScreenAdWrapper(ad, requestId)))
    }
}
