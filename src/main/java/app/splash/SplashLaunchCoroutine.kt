/*
 * Collects the view model's splash state flow through CoroutineUtils.collectSafely, handing each
 * value to LaunchBlock for this activity.
 */
package app.splash

import app.core.CoroutineUtils
import com.pelsavel.android.me.core.splash.SplashAdLauncherActivity
import kotlinx.coroutines.CoroutineScope

internal class SplashLaunchCoroutine(private val activity: SplashAdLauncherActivity) :
    suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        val flow = activity.viewModel.splashState
        val block = LaunchBlock(activity)
        CoroutineUtils.collectSafely(flow, block)
    }
}
