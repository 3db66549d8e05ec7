/*
 * Loads a splash ad through TTAdSdk by suspending until SplashAdLoader resumes the continuation it
 * is given.
 */
package app.splash

import android.app.Activity
import android.view.ViewGroup
import android.widget.FrameLayout
import app.ad.AdResult
import app.ads2.SuspendLoader
import app.dialog.AdLogger
import com.bytedance.sdk.openadsdk.TTAdSdk
import java.util.UUID
import kotlin.coroutines.suspendCoroutine

/**
 * 穿山甲开屏加载器.
 */
internal class TtSplashLoader(
    container: FrameLayout,
    @JvmField val flag: Boolean
) : SuspendLoader {

    @JvmField val container: ViewGroup = container

    override suspend fun loadAd(activity: Activity): AdResult {
        // A fresh UUID per call ties together the log lines of one load request.
        val requestId = UUID.randomUUID().toString()
        AdLogger.log("CJAdSdk.AdLoad.Splash", "SplashAd start to load requestId $requestId")

        val ttan = TTAdSdk.getAdManager().createAdNative(activity)
        // The loader is posted to the container's message queue, so it runs on that view's thread.
        // The call stays suspended until the continuation is resumed.
        return suspendCoroutine { continuation ->
            container.post(
                SplashAdLoader(this, activity, ttan, requestId, continuation)
            )
        }
    }
}
