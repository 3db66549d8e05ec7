package app.splash

/**
 * A value of SplashAdManager.splashState: splash.SplashIdleState, SplashLoadingState,
 * SplashShowingState, or splash.FeedAdLoader holding the ad that has just loaded.
 */
interface SplashState
