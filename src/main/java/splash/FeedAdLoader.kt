package splash

import app.ads2.Ad
import app.splash.SplashState

/** A splash ad has loaded and is about to be shown. */
data class FeedAdLoader(val ad: Ad) : SplashState
