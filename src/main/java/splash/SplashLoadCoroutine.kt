package splash

import android.app.Activity
import android.content.Intent
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.ProcessLifecycleOwner
import app.ads2.AdSdkManager
import app.dialog.AdLogger
import com.pelsavel.android.me.core.splash.FakeSplashActivity
import com.pelsavel.android.me.core.splash.HotSplashAdLauncherActivity
import com.pelsavel.android.me.core.splash.SplashAdManager
import com.pelsavel.android.me.repository.localcache.AdLocalCache
import kotlinx.coroutines.CoroutineScope

/**
 * Hot splash: run when the app comes back to the foreground. Opens HotSplashAdLauncherActivity
 * over the activity on top, unless a splash screen is already there, the ad SDK is not ready or
 * the last splash ad showed less than adConfig.splash.interval ago.
 */
class SplashLoadCoroutine(private val manager: SplashAdManager) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        // SplashAdManager.onStart also runs when the manager is first added to the process
        // lifecycle (after the ad SDK init) while the app is already on screen; that is no return
        // from background. Only a real return finds the process lifecycle at STARTED.
        if (ProcessLifecycleOwner.get().lifecycle.currentState != Lifecycle.State.STARTED) {
            AdLogger.log(TAG, "not a return from background, skip hot splash.")
            return
        }
        val activity = manager.topActivityRef.get() as Activity?
        if (activity == null || activity.isFinishing) {
            AdLogger.log(TAG, "no activity on top, skip hot splash.")
            return
        }
        if (activity is SplashLauncher || activity is HotSplashAdLauncherActivity || activity is FakeSplashActivity) {
            AdLogger.log(TAG, "splash already on top (${activity.javaClass.simpleName}), skip hot splash.")
            return
        }
        if (!AdSdkManager.isInitDone()) {
            AdLogger.log(TAG, "ad sdk not ready, skip hot splash.")
            return
        }
        if (!AdLocalCache.canShowSplashAd()) {
            AdLogger.log(TAG, "splash interval not reached, skip hot splash.")
            return
        }
        AdLogger.log(TAG, "start hot splash over ${activity.javaClass.simpleName}")
        manager.splashState.value = SplashLoadingState
        activity.startActivity(Intent(activity, HotSplashAdLauncherActivity::class.java))
        @Suppress("DEPRECATION")
        activity.overridePendingTransition(0, 0)
    }

    companion object {
        private const val TAG = "CJAdSdk.AdLoad.Splash"
    }
}
