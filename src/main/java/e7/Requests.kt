package e7

import com.pelsavel.android.me.network.ApiResponse
import com.pelsavel.android.me.repository.localcache.AdLocalCache
import com.pelsavel.android.me.repository.model.AdConfigBean
import com.pelsavel.android.me.repository.model.AdLoopPlayBean
import com.pelsavel.android.me.repository.model.ReportBehaviorBean
import d7.AdEvent
import d7.AdSource

// Request blocks and success handlers for app.device.executeRequest / NetworkUtils.createFlow.
// The trailing continuation arguments some callers pass (always null) are unused.

/** The ad switch (v5/ad/getAdSwitchV8). */
class FetchBlock(private val repository: ConfigRepository, continuation: Any?) : suspend () -> ApiResponse<*> {
    override suspend fun invoke(): ApiResponse<*> = repository.getAdSwitch()
}

/** Saves a fetched ad switch. */
class RetryBlock(arity: Int, continuation: Any?) : suspend (ApiResponse<*>) -> Unit {
    override suspend fun invoke(response: ApiResponse<*>) {
        (response.data as AdConfigBean).save()
    }
}

/** The local-ad play-frequency config. */
class AdLoopConfigRequest(private val repository: ConfigRepository, continuation: Any?) : suspend () -> ApiResponse<*> {
    override suspend fun invoke(): ApiResponse<*> = repository.getAdPlayConfig()
}

/** Saves a fetched play-frequency config. */
class AdLoopConfigErrorHandler(continuation: Any?) : suspend (ApiResponse<*>) -> Unit {
    override suspend fun invoke(response: ApiResponse<*>) {
        (response.data as AdLoopPlayBean).save()
    }
}

/** A random self-served interstitial. */
class LoadRandomInsert(private val repository: ConfigRepository, continuation: Any?) : suspend () -> ApiResponse<*> {
    override suspend fun invoke(): ApiResponse<*> = repository.getRandomInsert()
}

/** The blacklist state of this device. */
class BlackStateRequest(private val repository: ConfigRepository) : suspend () -> ApiResponse<*> {
    override suspend fun invoke(): ApiResponse<*> = repository.getBlackState()
}

/** The activation report. */
class ActivateRequest(private val repository: ConfigRepository) : suspend () -> ApiResponse<*> {
    override suspend fun invoke(): ApiResponse<*> = repository.reportActivate()
}

/** Marks the activation as reported. */
class ActivateErrorHandler : suspend (ApiResponse<*>) -> Unit {
    override suspend fun invoke(response: ApiResponse<*>) {
        AdLocalCache.activeReported = true
    }
}

/** The launch report. */
class LaunchReportRequest(private val repository: ConfigRepository, private val source: String) : suspend () -> ApiResponse<*> {
    override suspend fun invoke(): ApiResponse<*> = repository.reportLaunch(source)
}

/** Stores the report parameters the launch report answers with. */
class LaunchErrorHandler : suspend (ApiResponse<*>) -> Unit {
    override suspend fun invoke(response: ApiResponse<*>) {
        (response.data as ReportBehaviorBean).save()
    }
}

/** One ad event report. */
class ReportAdEventRequest(
    private val repository: ConfigRepository,
    private val cpm: Int,
    private val platform: String,
    private val adSource: AdSource,
    private val adEvent: AdEvent,
    private val requestId: String,
    private val errorCode: String
) : suspend () -> ApiResponse<*> {
    override suspend fun invoke(): ApiResponse<*> =
        repository.reportAdEvent(cpm, platform, adSource, adEvent, requestId, errorCode)
}
