package viewmodel

import android.util.Log
import app.config.AdConfig
import app.config.AdSlotConfig
import app.config.AppConfig
import d7.ActivateReportJob
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import org.koin.core.component.KoinComponent

/**
 * Process-wide state of the app: the ad config read from the Koin properties (assets/ad.properties),
 * a scope for work that outlives every screen, and the last handler of uncaught exceptions.
 */
class AppViewModel(private val appConfig: AppConfig) : Thread.UncaughtExceptionHandler, KoinComponent {

    /** IO work of the process; a failed child does not cancel the others. */
    val scope = CoroutineScope(SupervisorJob() + Dispatchers.IO)

    /** The handler that was in place before App installed this one. */
    private val previousHandler = Thread.getDefaultUncaughtExceptionHandler()

    val adConfig: AdConfig by lazy {
        AdConfig(
            appId = property("adAppId"),
            appInfo = appConfig,
            umengAppKey = property("umengAppKey"),
            splash = AdSlotConfig(property("splashCodeId"), property("splashInterval").toLong()),
            feedParam = AdSlotConfig(property("feedCodeId")),
            interstitial = AdSlotConfig(property("interstitialCodeId")),
            reward = AdSlotConfig(property("rewardCodeId")),
            allowAlist = property("allowAlist").toBoolean(),
            skipPrivacyConfig = property("skipPrivacyConfig").toBoolean(),
            channelMarketEnabled = property("channelMarketEnabled").toBoolean(),
        )
    }

    private fun property(key: String): String = getKoin().getProperty<String>(key)
        ?: throw IllegalStateException("Koin property $key is missing (assets/ad.properties)")

    /** Reports the app's activation to the server once the app has started. */
    suspend fun onAppStarted() {
        ActivateReportJob().execute()
    }

    override fun uncaughtException(thread: Thread, throwable: Throwable) {
        Log.e("AppViewModel", "uncaught exception in thread ${thread.name}", throwable)
        previousHandler?.uncaughtException(thread, throwable)
    }
}
