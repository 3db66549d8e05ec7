package splash

import app.splash.SplashState

/** A hot splash has been asked for and its ad is loading; a return from background skips. */
object SplashLoadingState : SplashState {
    override fun toString() = "Loading"
}
