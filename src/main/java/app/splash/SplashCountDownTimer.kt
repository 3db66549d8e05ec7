package app.splash

import android.os.CountDownTimer

/**
 * The local splash's countdown: five seconds, logging each second left, then [onFinished]
 * closes the ad.
 */
internal class SplashCountDownTimer(private val onFinished: () -> Unit) : CountDownTimer(5000L, 1000L) {

    override fun onTick(millisUntilFinished: Long) {
        SplashCallbackHandler.TICK_LOG_HANDLER.invoke(millisUntilFinished)
    }

    override fun onFinish() {
        onFinished()
    }
}
