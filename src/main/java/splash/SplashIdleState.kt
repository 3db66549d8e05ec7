package splash

import app.splash.SplashState

/** No splash ad is loading or on screen. */
object SplashIdleState : SplashState {
    override fun toString() = "Idle"
}
