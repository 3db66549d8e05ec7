/*
 * Reacts to the two lifecycle events of a hot (resume-time) splash ad. When the ad shows, it marks
 * the shared splash manager's state as showing, records the show time in the local ad cache and
 * stops the splash view's animation. When the ad finishes, it resets that state to idle, closes
 * the launcher activity and, if splash is enabled, starts loading an interstitial ad.
 */
package app.splash

import app.ads2.AdLoader
import app.ads2.AdSdkManager
import app.dialog.AdLogger
import com.pelsavel.android.me.core.splash.HotSplashAdLauncherActivity
import com.pelsavel.android.me.repository.localcache.AdLocalCache
import splash.SplashIdleState
import splash.SplashShowingState

internal class HotSplashAdCallback(
    private val activity: HotSplashAdLauncherActivity,
    private val kind: Kind
) : () -> Unit {

    /**
     * Maps an ordinal to Kind, so 0 gives TT_AND_GDT_SHOW and 1 gives TT_AND_GDT_FINISHED; any
     * other index throws ArrayIndexOutOfBoundsException.
     */
    constructor(activity: HotSplashAdLauncherActivity, kind: Int) : this(activity, Kind.values()[kind])

    override fun invoke() {
        when (kind) {
            Kind.TT_AND_GDT_SHOW -> {
                AdLogger.log("CJAdSdk.AdLoad.Splash", "hot splash ad onAdShow")

                AdSdkManager.getSplashAdManager().splashState.value = SplashShowingState
                AdLocalCache.splashAdShowTime = System.currentTimeMillis()

                // checkNotNull throws IllegalStateException when the splash view is missing; the
                // animation only needs cancelling once the ad itself is on screen.
                checkNotNull(activity.splashAdView).animator?.cancel()
            }

            Kind.TT_AND_GDT_FINISHED -> {
                AdLogger.log("CJAdSdk.AdLoad.Splash", "hot splash ad onAdFinished")

                AdSdkManager.getSplashAdManager().splashState.value = SplashIdleState

                // This fails before finish() when the splash view was never set, so the activity
                // is not closed in that state.
                checkNotNull(activity.splashAdView)
                activity.finish()

                if (AdSdkManager.enableSplash) {
                    AdLoader.loadInterstitialAd(activity)
                }
            }
        }
    }

    enum class Kind {

        TT_AND_GDT_SHOW,
        TT_AND_GDT_FINISHED,

        ;
    }
}
