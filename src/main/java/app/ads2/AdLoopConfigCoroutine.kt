/*
 * Requests the ad loop-play configuration through the ConfigRepository from RepositoryProvider,
 * with AdLoopConfigErrorHandler handling errors, and logs the outcome under the CJAdSdk.Init tag.
 */
package app.ads2

import com.pelsavel.android.me.repository.model.AdLoopPlayBean
import app.dialog.AdLogger
import app.device.executeRequest
import app.device.RequestFailure
import app.device.RequestSuccess
import d7.RepositoryProvider
import e7.AdLoopConfigErrorHandler
import e7.AdLoopConfigRequest
import e7.ConfigRepository
import kotlinx.coroutines.CoroutineScope

class AdLoopConfigCoroutine : SuspendLambda(2) {
    override suspend fun invoke(scope: CoroutineScope) {
        AdLogger.log("CJAdSdk.Init", "start to loadAdLoopConfig ")
        val repository = RepositoryProvider.get() as ConfigRepository
        val result = executeRequest(
            AdLoopConfigRequest(repository, null),
            AdLoopConfigErrorHandler(null)
        )
        if (result is RequestSuccess) {
            AdLogger.log("CJAdSdk.Init", "loadAdLoopConfig success")
        } else if (result is RequestFailure) {
            // On failure the default loop-play bean is saved instead; a success saves nothing
            // here, and any other result type is neither saved nor logged.
            AdLoopPlayBean.Default.save()
             AdLogger.log("CJAdSdk.Init", "loadAdLoopConfig error, code ${result.error.code}, msg ${result.error.message}")
        }
    }
}
