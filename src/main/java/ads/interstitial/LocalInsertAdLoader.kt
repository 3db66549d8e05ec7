/*
 * Supplies an insert ad from local data. loadAd first asks AdLoopPlayCache whether a local insert
 * may load now. It then runs a LoadRandomInsert request against the config repository and maps the
 * outcome to SuccessResult or ErrorResult. Each step writes a line to AdLogger under the same tag.
 */
package ads.interstitial

import android.app.Activity
import app.ads2.ErrorResult
import app.ads2.Result
import app.ads2.SuccessResult
import app.ads2.SuspendLoader
import d7.RepositoryProvider
import e7.ConfigRepository
import e7.LoadRandomInsert
import app.device.executeRequest
import app.device.RequestFailure
import app.device.RequestSuccess
import app.dialog.AdLogger
import com.pelsavel.android.me.repository.localcache.AdLoopPlayCache
import com.pelsavel.android.me.repository.model.InsertBean

class LocalInsertAdLoader : SuspendLoader {
    override suspend fun loadAd(activity: Activity): Result {
        // When the cache refuses, this returns error code 200 at once and issues no request.
        if (!AdLoopPlayCache.canLoadLocalInsert()) {
            val tag = "CJAdSdk.AdLoad.Feed"
            val msg = "local insert ad can not load this time. skip."
            AdLogger.functionPrintLogSink(tag, msg)
            return ErrorResult(
                200,
                "local insert ad can not load this time. skip."
            )
        }
        val tag = "CJAdSdk.AdLoad.Feed"
        val msg = "start to local random insert ad."
        AdLogger.functionPrintLogSink(tag, msg)
        // RequestSuccess wraps its InsertBean in InsertAd. RequestFailure is logged with its code
        // and message and becomes ErrorResult -5, which carries only the message.
        return when (val r = executeRequest(
            LoadRandomInsert(RepositoryProvider.provideRepository() as ConfigRepository, null)
        )) {
            is RequestSuccess<*> -> {
                val msg = "local random insert ad load success."
                AdLogger.functionPrintLogSink(tag, msg)
                SuccessResult(InsertAd(r.data as InsertBean))
            }

            is RequestFailure -> {
                val msg = "local random random insert ad load failed, code " +
                        "${r.error.errorCode}, message ${r.error.errorMessage}"
                AdLogger.functionPrintLogSink(tag, msg)
                ErrorResult(-5, r.error.errorMessage)
            }
            // 为了编译通过
            else -> error("should not reached.")
        }
    }
}
