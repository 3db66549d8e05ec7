/*
 * Wraps each AdApi endpoint in a suspend function that builds that call's own parameter map and
 * returns the server's response. Most fetches send an empty map. getBlackState sends the oaid and
 * androidId cached in AdLocalCache, and the report calls send the behavior, the launch source or
 * the ad event fields. The feed and splash calls go through executeRequest and return its
 * LoadResult rather than the raw ApiResponse.
 */
package e7

import ad.api.AdApi
import app.device.LoadResult
import app.device.executeRequest
import com.pelsavel.android.me.network.ApiResponse
import com.pelsavel.android.me.repository.localcache.AdLocalCache
import com.pelsavel.android.me.repository.model.AdConfigBean
import com.pelsavel.android.me.repository.model.AdLoopPlayBean
import com.pelsavel.android.me.repository.model.BlackBean
import com.pelsavel.android.me.repository.model.InsertBean
import com.pelsavel.android.me.repository.model.ReportBehaviorBean
import com.pelsavel.android.me.repository.model.VideoBean
import d7.AdEvent
import d7.AdSource

/**
 * The ad server's calls (AdApi). Common parameters (channel, device) are added by the HTTP
 * interceptor, so each call passes only its own.
 */
class ConfigRepository(private val api: AdApi) {

    suspend fun getAdSwitch(): ApiResponse<AdConfigBean> = api.getAdSwitch(HashMap())

    suspend fun getAdPlayConfig(): ApiResponse<AdLoopPlayBean> = api.getAdPlayConfig(HashMap())

    /**
     * Both ids are read from AdLocalCache at each call, so the request carries whatever is cached
     * at that moment.
     */
    suspend fun getBlackState(): ApiResponse<BlackBean> =
        api.getOaidOrSerialIdBlack(hashMapOf("oaid" to AdLocalCache.oaid, "androidId" to AdLocalCache.androidId))

    suspend fun getRandomInsert(): ApiResponse<InsertBean> = api.getRandomAdInsert(HashMap())

    suspend fun getLocalRandomRewardVideo(): ApiResponse<VideoBean> = api.getRandomAdVideo(HashMap())

    suspend fun randomLocalFeed(): LoadResult = executeRequest({ api.getRandomAdFeed(HashMap()) })

    suspend fun randomLocalSplash(): LoadResult = executeRequest({ api.getRandomAdSplash(HashMap()) })

    suspend fun reportActivate(): ApiResponse<*> = api.reportBehavior(hashMapOf("behavior" to "active"))

    suspend fun reportLaunch(source: String): ApiResponse<ReportBehaviorBean> =
        api.reportLaunch(hashMapOf("source" to source))

    /**
     * The event goes out as the enum constant's name, adSource contributes its position, and cpm
     * is converted with toString, so a cpm of 150 is sent as "150".
     */
    suspend fun reportAdEvent(
        cpm: Int,
        platform: String,
        adSource: AdSource,
        adEvent: AdEvent,
        requestId: String,
        errorCode: String
    ): ApiResponse<*> = api.reportLoadData(
        hashMapOf(
            "requestId" to requestId,
            "platform" to platform,
            "adPosition" to adSource.position,
            "event" to adEvent.name,
            "cpm" to cpm.toString(),
            "errorCode" to errorCode
        )
    )
}
