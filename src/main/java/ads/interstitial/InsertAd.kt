package ads.interstitial

// The local interstitial wrapper under the names its loader and load coroutine use.
typealias InsertAd = interstitial.InterstitialAdWrapper
typealias LocalInterstitialAd = interstitial.InterstitialAdWrapper
