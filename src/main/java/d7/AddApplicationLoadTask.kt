/*
 * Posts the behavior value reActive through an AdApi built from the Retrofit that Koin holds. Only
 * a successful HTTP response sets AdLocalCache.reActiveReported, so after a failure the flag stays
 * as it was. Error responses are logged with their code and message, and exceptions are logged and
 * swallowed, so execute never throws.
 */
package d7

import ad.api.AdApi
import app.dialog.AdLogger
import com.pelsavel.android.me.repository.localcache.AdLocalCache
import org.koin.core.context.GlobalContext
import retrofit2.Retrofit

/**
 * The next-day retention (次留) report: sent once, through v5/report/behavior.
 */
class AddApplicationLoadTask {
    suspend fun execute() {
        try {
            // A new AdApi proxy is created on each call.
            val api = GlobalContext.get().get<Retrofit>().create(AdApi::class.java)
            val response = api.reportBehavior(hashMapOf("behavior" to "reActive"))
            if (response.isSuccessful) {
                AdLocalCache.reActiveReported = true
                AdLogger.sink.info("CJAdSdk.AdReport", "次留上报成功。")
            } else {
                AdLogger.sink.error("CJAdSdk.AdReport", "次留上报失败。 code:${response.code}, message ${response.msg}")
            }
        } catch (e: Exception) {
            AdLogger.e("CJAdSdk.AdReport", e)
        }
    }
}
