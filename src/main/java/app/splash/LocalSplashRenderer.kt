/*
 * Draws a locally stored splash ad into a container and ends it in one of several ways. render
 * inflates the layout, loads up to three images, and wires every exit to one SplashCloseHandler:
 * the countdown timer finishing, a shake detected by the accelerometer, the skip button, and
 * clicks on the second and third images. The handler and the renderer share the timer and the
 * sensor listener, so whichever exit fires first can stop both. onAdLoaded is reported before the
 * view is attached, and the countdown starts last.
 */
package app.splash

import android.app.Activity
import android.content.Context
import android.hardware.Sensor
import android.hardware.SensorEventListener
import android.hardware.SensorManager
import android.os.CountDownTimer
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import app.ads2.AdCallback
import app.ad.AdData
import app.ad.AdRenderer
import app.widget.CallbackClickListener
import com.bumptech.glide.Glide
import com.cskskj.khide.R
import com.pelsavel.android.me.repository.model.SplashBean
import kotlin.jvm.internal.Ref

internal class LocalSplashRenderer(
    container: FrameLayout,
    internal val activity: Activity
) : AdRenderer {

    private val container: ViewGroup = container

    /**
     * This is lazy so that the sensor service is looked up only when a shake-enabled splash first
     * needs it, or when the close handler unregisters a listener.
     */
    internal val sensorManager: SensorManager by lazy {
        activity.getSystemService(Context.SENSOR_SERVICE) as SensorManager
    }

    /**
     * This is cleared by SplashCloseHandler, so a later close finds null and skips the cancel.
     */
    internal var countDownTimer: CountDownTimer? = null

    override fun render(ad: AdData, renderCallback: AdCallback) {
        // Only AddApplicationLoader data, as produced by LocalSplashLoader, is accepted; any other
        // AdData throws ClassCastException.
        ad as AddApplicationLoader

        renderCallback.also {
            val inflater = LayoutInflater.from(activity)
            val view = inflater.inflate(R.layout.layout_local_splash, container, false)

            val splashBean: SplashBean = ad.splashBean
            val iv1 = view.findViewById<ImageView>(R.id.iv1)!!
            val iv2 = view.findViewById<ImageView>(R.id.iv2)!!
            val iv3 = view.findViewById<ImageView>(R.id.iv3)!!
            val tvSkip = view.findViewById<View>(R.id.tv_skip)!!

            // The close handler is built before any listener exists, so it receives this holder
            // and reads the listener from it later; it stays null when shake is off.
            val sensorListener = Ref.ObjectRef<SensorEventListener?>()
            val closeHandler = SplashCloseHandler(this, sensorListener, renderCallback, ad, splashBean)

            // The timer is built with the FINISHED kind, so it ends the splash with false and
            // opens no jump link.
            countDownTimer = SplashCountDownTimer(ResultCallback(closeHandler, ResultCallback.Kind.FINISHED))

            // 摇一摇
            if (splashBean.isShakeEnabled()) {
                sensorListener.element = ShakeListener(
                    splashBean.trigger,
                    splashBean.angle,
                    ResultCallback(closeHandler, ResultCallback.Kind.SHAKED)
                )

                // The SHAKED callback closes with true, which lets the close handler open the
                // bean's jump link.
                sensorManager.registerListener(
                    sensorListener.element,
                    sensorManager.getDefaultSensor(Sensor.TYPE_ACCELEROMETER),
                    SensorManager.SENSOR_DELAY_NORMAL
                )
            }

            splashBean.img1_url?.loadImage(iv1)
            splashBean.img2_url?.run {
                loadImage(iv2)
                iv2.setOnClickListener(ClickListener(renderCallback, ad, closeHandler, ClickListener.Kind.SPLASH_2))
            }
            splashBean.img3_url?.run {
                loadImage(iv3)
                iv3.setOnClickListener(ClickListener(renderCallback, ad, closeHandler, ClickListener.Kind.SPLASH_3))
            }

            tvSkip.visibility = View.VISIBLE
            tvSkip.setOnClickListener(CallbackClickListener(closeHandler, 3))

            renderCallback.onAdLoaded(ad, 0, 0)
            // The view was inflated without attaching it to the container, so it is added here,
            // after the loaded callback.
            container.addView(view)

            countDownTimer?.start()
        }
    }

    companion object {

        /**
         * Blank URLs are skipped. A URL ending exactly in ".gif" (case-sensitive) is decoded as an
         * animated GIF, and anything else is loaded as a still image.
         */
        private fun String.loadImage(view: ImageView) {
            if (isEmpty()) return

            if (endsWith(".gif")) {
                Glide.with(view).asGif()
                    .load(this)
                    .into(view)
            } else {
                Glide.with(view)
                    .load(this)
                    .into(view)
            }
        }
    }
}
