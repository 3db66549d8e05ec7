/*
 * Sends one activation report through executeRequest with ActivateRequest and
 * ActivateErrorHandler, then logs either success or the error code and message under the
 * CJAdSdk.AdReport tag.
 */
package d7

import app.device.ErrorResult
import app.device.executeRequest
import app.device.SuccessResult
import app.dialog.AdLogger
import e7.ActivateErrorHandler
import e7.ActivateRequest
import e7.ConfigRepository

class ActivateReportJob {
    suspend fun execute() {
        // Throws ClassCastException if the shared repository is not a ConfigRepository.
        val configRepository = RepositoryProvider.getRepository() as ConfigRepository
        when (val result = executeRequest(
            ActivateRequest(configRepository),
            ActivateErrorHandler()
        )) {
            is SuccessResult -> {
                AdLogger.sink.info("CJAdSdk.AdReport", "激活上报成功。")
            }
            is ErrorResult -> {
                AdLogger.sink.error(
                    "CJAdSdk.AdReport",
                    "激活上报失败。 code:${result.error.code}, message ${result.error.message}"
                )
            }
        }
    }

}
