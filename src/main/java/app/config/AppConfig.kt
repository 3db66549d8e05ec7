package app.config

import android.content.Context

/**
 * The build's settings. [channel] is the store channel code ("001" OPPO, "002" vivo, "003" Xiaomi,
 * "004" Huawei, "005" Honor), from the Koin property "channel" (assets/project.properties).
 * It is also the ad config's appInfo, so it carries the application context.
 */
class AppConfig(@JvmField val context: Context, private val channel: String) {

    fun getChannel(): String = channel

    /** Query appended to the web pages the privacy dialog links to, naming the channel. */
    fun urlSuffix(): String = "?channel=$channel"
}
