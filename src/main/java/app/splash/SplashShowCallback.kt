/*
 * Handles show and finish events for a sequence of cold-start splash ads. On show, it marks the
 * shared splash state as showing and stamps the show time. For the last ad of the sequence only,
 * it may preload an interstitial and stops the splash view's animation. On finish, it clears the
 * activity's stack, advances the view model's counter and asks the activity to load the next
 * splash.
 */
package app.splash

import app.ads2.AdLoader
import app.ads2.AdSdkManager
import app.dialog.AdLogger
import com.pelsavel.android.me.core.splash.SplashAdLauncherActivity
import com.pelsavel.android.me.repository.localcache.AdLocalCache
import kotlinx.coroutines.launch
import splash.SplashShowingState

internal class SplashShowCallback(
    private val activity: SplashAdLauncherActivity,
    private val kind: Kind
) : () -> Unit {

    /**
     * An ordinal of 0 gives SHOW and 1 gives FINISHED; other values throw.
     */
    constructor(activity: SplashAdLauncherActivity, kind: Int) : this(activity, Kind.values()[kind])

    override fun invoke() {
        when (kind) {
            Kind.SHOW -> {
                AdSdkManager.getSplashAdManager().splashState.value = SplashShowingState
                AdLocalCache.splashAdShowTime = System.currentTimeMillis()

                AdLogger.log("CJAdSdk.AdLoad.Splash", "splash ad showed.")

                // Last splash ad of the sequence.
                if (activity.viewModel.counter == activity.totalCount - 1) {
                    if (AdSdkManager.preloadInterstitial) {
                        // Preloading starts only when isInitDone() and isInitializing are both
                        // true, and then runs in AdLoader's scope rather than the activity's.
                        if (AdSdkManager.isInitDone() && AdSdkManager.isInitializing) {
                            AdLogger.log("CJAdSdk.AdLoad", "start to preload InterstitialAd")
                            AdLoader.getScope().launch { AdLoader.loadInterstitialAd(activity) }
                        }
                    }

                    checkNotNull(activity.splashAdView).animator?.cancel()
                }
            }

            Kind.FINISHED -> {
                AdLogger.log("CJAdSdk.AdLoad.Splash", "splash ad finished.")
                activity.stack.clear()
                // The counter advances before loadSplashAd runs. For example, with a totalCount of
                // 3, the show branch treats counter 2 as the final ad.
                activity.viewModel.counter++
                SplashAdLauncherActivity.loadSplashAd(activity)
            }
        }
    }

    enum class Kind {

        SHOW,
        FINISHED,

        ;
    }
}
