package app.splash

import app.ads2.IdleState
import app.dialog.AdLogger
import com.pelsavel.android.me.core.splash.SplashAdLauncherActivity
import kotlinx.coroutines.flow.FlowCollector

/**
 * Receives the ad SDK's init state. Idle means the ad config is still loading, so the splash
 * waits. Any other state (success, error, blocked by the privacy dialog) starts the ad round:
 * AdLoader shows an ad if the SDK is ready, and otherwise finishes at once and the splash goes
 * on to the main screen. A round is started once: while activity.stack holds the state that
 * started it, or after the last ad, later states are only logged.
 */
internal class LaunchBlock(private val activity: SplashAdLauncherActivity) : FlowCollector<Any?> {

    override suspend fun emit(value: Any?) {
        AdLogger.log(TAG, "ad sdk init state $value")
        if (value is IdleState) {
            AdLogger.log(TAG, "ad sdk not initialized yet, wait.")
            return
        }
        if (activity.stack.isNotEmpty() || activity.viewModel.counter >= activity.totalCount) {
            return
        }
        activity.stack.addLast(value ?: return)
        SplashAdLauncherActivity.loadSplashAd(activity)
    }

    companion object {
        private const val TAG = "CJAdSdk.AdLoad.Splash"
    }
}
