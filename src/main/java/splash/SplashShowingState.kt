package splash

import app.splash.SplashState

/**
 * A splash ad is on screen. A click on it can take the user out of the app, and the return from
 * there must not load another splash.
 */
object SplashShowingState : SplashState {
    override fun toString() = "Showing"
}
