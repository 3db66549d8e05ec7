/*
 * Reports one ad event to the server, identified by request id, platform, ad position, cpm and
 * error code. execute logs these parameters and builds a ReportAdEventRequest from them and the
 * shared ConfigRepository. It sends that request through executeRequest, then logs the same
 * parameters on success or the error code and message on failure.
 */
package d7

import app.device.ErrorResult
import app.device.executeRequest
import app.device.SuccessResult
import app.dialog.AdLogger
import e7.ConfigRepository
import e7.ReportAdEventRequest

class AdEventReportJob(
    private val cpm: Int,
    private val adEvent: AdEvent,
    private val adSpot: AdSource,
    private val requestId: String,
    private val platform: String,
    private val errorCode: String
) {
    suspend fun execute() {
        // Logged before the request so the parameters appear even when sending fails.
        AdLogger.sink.info("CJAdSdk.AdReport", buildString {
            append("广告事件[${adEvent.note}]上报开始，参数：\n")
            append(" requestId: ${requestId}, ")
            append("platform ${platform}, ")
            append("adPosition ${adSpot.position}, ")
            append("cpm ${cpm} , ")
            append("errorCode ${errorCode}")
        })
        val configRepository = RepositoryProvider.getRepository() as ConfigRepository
        // No error handler is passed here, unlike the activation and launch jobs.
        when (val result = executeRequest(
            ReportAdEventRequest(configRepository, cpm, platform, adSpot, adEvent, requestId, errorCode)
        )) {
            is SuccessResult -> {
                AdLogger.sink.info("CJAdSdk.AdReport", buildString {
                    append("广告事件[${adEvent.note}]上报成功！")
                    append("参数： \n")
                    append(" requestId: ${requestId}, ")
                    append("platform ${platform}, ")
                    append("adPosition ${adSpot.position}, ")
                    append("cpm ${cpm} , ")
                    append("errorCode ${errorCode}")
                })
            }
            is ErrorResult -> {
                AdLogger.sink.error(
                    "CJAdSdk.AdReport",
                    "广告事件[${adEvent.note}]上报失败。 code:${result.error.code}, message ${result.error.message}"
                )
            }
        }
    }

}
