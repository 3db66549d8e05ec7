/*
 * Obtains the OAID in up to two steps, each of which first reuses a non-empty AdLocalCache.oaid:
 * first the UMConfigure lookup, then the OAID client from CoroutineUtils, used only if the first
 * step yields null or empty. Both steps suspend until the continuation is resumed, directly or by
 * OaidFetchListener. With a non-empty OAID, an OaidSyncCoroutine is launched in the AdReporter
 * scope, a retrying flow is collected and a BDConvert launch report is sent, in that order.
 * Without an OAID, none of these run.
 */
package app.ads2

import android.app.Application
import app.config.AdConfig
import app.core.ActivityThreadHelper
import app.core.CoroutineUtils
import convert.BDConvert
import app.dialog.AdLogger
import app.dialog.RetryConfig
import app.dialog.RetryFlowBlock
import d7.AdReporter
import app.repository.OaidSyncCoroutine
import com.pelsavel.android.me.repository.localcache.AdLocalCache
import com.umeng.commonsdk.UMConfigure
import kotlin.coroutines.resume
import kotlin.coroutines.suspendCoroutine
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.flow

class SdkInitCoroutine(
    private val application: Application,
    private val adConfig: AdConfig
) : SuspendLambda(2) {
    override suspend fun invoke(scope: CoroutineScope) {
        val oaid = suspendCoroutine<String?> { continuation ->
             AdLogger.log("CJAdSdk.Init", "start to load oaid from UM.")
             // start is handed to the listener and to the log so the elapsed lookup time can be
             // reported.
             val start = System.currentTimeMillis()
             if (AdLocalCache.oaid.isEmpty()) {
                UMConfigure.getOaid(application, OaidFetchListener(start, continuation))
             } else {
                AdLogger.log("CJAdSdk.Init", "local oaid exist , value : ${AdLocalCache.oaid}, cost ${System.currentTimeMillis() - start}")
                continuation.resume(AdLocalCache.oaid)
             }
        }
        
        val finalOaid = if (oaid.isNullOrEmpty()) {
            suspendCoroutine<String?> { continuation ->
                 AdLogger.log("CJAdSdk.Init", "start to load oaid from SDK.")
                 val start = System.currentTimeMillis()
                 // The cache is checked again here, so a value stored after the first step is
                 // reused directly.
                 if (AdLocalCache.oaid.isEmpty()) {
                     val helper = OaidHelper(application, OaidFetchListener(start, continuation))
                     val context = application.applicationContext
                     // Registration with the client happens only when its isDone() returns true.
                     if (CoroutineUtils.oaidClient(context).isDone()) {
                         val wrapper = OaidHelper(helper)
                         val client = CoroutineUtils.oaidClient(context)
                         client.register(wrapper)
                     }
                 } else {
                     AdLogger.log("CJAdSdk.Init", "local oaid exist , value : ${AdLocalCache.oaid}, cost ${System.currentTimeMillis() - start}")
                     continuation.resume(AdLocalCache.oaid)
                 }
            }
        } else oaid
        
        if (!finalOaid.isNullOrEmpty()) {
            CoroutineUtils.launch(AdReporter.scope(), block = OaidSyncCoroutine(finalOaid, null))
            
            // RetryFlowBlock wraps RetryTaskCoroutine with a default RetryConfig, and
            // RetryResultCollector receives what the flow emits.
            ActivityThreadHelper.collectFlow(
                flow(RetryFlowBlock(RetryConfig(), RetryTaskCoroutine(null), null)),
                RetryResultCollector(null)
            )
            
            AdLogger.log("CJAdSdk.Init", "2.0.6.2开始发送BDConvertLaunch事件")
            BDConvert.reportLaunch(application)
            AdLogger.log("CJAdSdk.Init", "发送BDConvertLaunch事件完成。")
        }
    }
}
