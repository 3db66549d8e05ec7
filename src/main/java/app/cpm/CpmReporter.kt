/*
 * Posts a shown ad's request id and eCPM on AdReporter's scope, through an AdApi built from the
 * Retrofit instance in Koin, then reports the outcome on the activity's UI thread.
 */
package app.cpm

import ad.api.AdApi
import android.app.Activity
import app.dialog.AdLogger
import d7.AdReporter
import kotlinx.coroutines.launch
import org.koin.core.context.GlobalContext
import retrofit2.Retrofit

/**
 * Sends the eCPM of a shown ad to v5/report/reportCpm; [callback] hears whether the server took it.
 */
object CpmReporter {

    @JvmStatic
    fun report(activity: Activity, info: CpmInfo, callback: (Boolean) -> Unit) {
        AdReporter.scope.launch {
            // Any exception, from the Koin lookup to the network call, is logged and counted as
            // failure, so the callback still runs with false.
            val success = try {
                val api = GlobalContext.get().get<Retrofit>().create(AdApi::class.java)
                val params = hashMapOf("requestId" to info.requestId, "cpm" to info.cpm.toString())
                api.reportCpm(params).isSuccessful
            } catch (e: Exception) {
                AdLogger.e("CJAdSdk.AdReport", e)
                false
            }
            activity.runOnUiThread { callback(success) }
        }
    }
}
