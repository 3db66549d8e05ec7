package app.splash

import com.pelsavel.android.me.core.splash.SplashAdLauncherActivity
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/**
 * Runs each time the splash reaches CREATED: starts collecting the ad SDK's init state, in a
 * child of the repeatOnLifecycle scope so it stops when the activity is destroyed.
 */
internal class LifecycleBlock(private val activity: SplashAdLauncherActivity) :
    suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        scope.launch(block = SplashLaunchCoroutine(activity))
    }
}
