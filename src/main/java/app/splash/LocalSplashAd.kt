package app.splash

// The local splash wrapper under the names the splash loader, renderer and AdLoader use.
typealias LocalSplashAd = splash.LocalSplashWrapper
typealias AddApplicationLoader = splash.LocalSplashWrapper
