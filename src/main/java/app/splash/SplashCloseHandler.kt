/*
 * Ends a local splash exactly once per exit path.
 */
package app.splash

import android.hardware.SensorEventListener
import app.ads2.AdCallback
import app.util.AppUtils
import com.pelsavel.android.me.repository.model.SplashBean
import kotlin.jvm.internal.Ref

internal class SplashCloseHandler(
    private val renderer: LocalSplashRenderer,
    private val sensorHolder: Ref.ObjectRef<SensorEventListener?>,
    private val renderCallback: AdCallback,
    private val data: AddApplicationLoader,
    private val splashBean: SplashBean
) : (Any?) -> Unit {

    /**
     * Stops the countdown, unregisters any shake listener and reports the ad as closed. The
     * Boolean argument (true from a shake) decides whether the bean's jump link is opened. Nulling
     * the timer and listener makes a repeated call skip those steps, though onAdClosed still fires
     * again.
     */
    override fun invoke(result: Any?) {
        val success = result as Boolean
        renderer.countDownTimer?.cancel()
        renderer.countDownTimer = null
        sensorHolder.element?.let {
            renderer.sensorManager.unregisterListener(it)
        }
        sensorHolder.element = null
        renderCallback.onAdClosed(data)

        if (success) {
            // Without a URL nothing opens; a null jump_type is passed as an empty string.
            if (!splashBean.jump_url.isNullOrEmpty()) {
                AppUtils.openByType(renderer.activity, splashBean.jump_type ?: "", splashBean.jump_url ?: "")
            }
        }
    }
}
