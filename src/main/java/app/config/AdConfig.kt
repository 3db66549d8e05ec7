package app.config

import adview.SplashAdView

/**
 * Settings of the ad SDKs (GroMore, Umeng), built by AppViewModel from assets/ad.properties.
 * [appInfo] is the app's AppConfig: it gives the channel code and the application context.
 */
class AdConfig(
    @JvmField val appId: String,
    @JvmField val appInfo: AppConfig,
    @JvmField val umengAppKey: String,
    @JvmField val splash: AdSlotConfig,
    @JvmField val feedParam: AdSlotConfig,
    @JvmField val interstitial: AdSlotConfig,
    @JvmField val reward: AdSlotConfig,
    /** Whether GroMore may read the installed-app list. */
    @JvmField val allowAlist: Boolean,
    /** With this set, no privacy map is handed to GroMore. */
    @JvmField val skipPrivacyConfig: Boolean,
    /** Whether download ads open the channel's own app store. */
    @JvmField val channelMarketEnabled: Boolean,
) {
    /** The splash screen every splash activity shows; each createView binds a fresh view. */
    @JvmField
    val splashAdView = SplashAdView()
}

/**
 * One ad placement: its GroMore code id and, for the splash, the least time in milliseconds
 * between two hot-start splash ads.
 */
class AdSlotConfig(@JvmField val codeId: String, @JvmField val interval: Long = 0L)
