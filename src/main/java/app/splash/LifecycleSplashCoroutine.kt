/*
 * Runs LifecycleBlock each time the activity reaches CREATED and cancels it when the activity is
 * destroyed; invoke stays suspended until then.
 */
package app.splash

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle
import com.pelsavel.android.me.core.splash.SplashAdLauncherActivity
import kotlinx.coroutines.CoroutineScope

internal class LifecycleSplashCoroutine(private val activity: SplashAdLauncherActivity) :
    suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        val state = Lifecycle.State.CREATED
        val flowCoroutine = LifecycleBlock(activity)
        activity.repeatOnLifecycle(state, flowCoroutine)
    }

}
