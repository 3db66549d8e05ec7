/*
 * Sends a launch report tagged with source and, on success, runs follow-up checks on the cached
 * report settings. A zero lowSplashCpmFilter hands off to AdReporter.handleZeroSplashCpmFilter. A
 * re-activation that is not yet reported and whose recorded time falls on today's calendar day
 * starts AddApplicationLoadTask in AdReporter.scope. Failures are only logged.
 */
package d7

import app.device.ErrorResult
import app.device.executeRequest
import app.device.SuccessResult
import app.dialog.AdLogger
import com.pelsavel.android.me.repository.localcache.AdLocalCache
import com.pelsavel.android.me.repository.localcache.ReportBehaviorCache
import e7.ConfigRepository
import e7.LaunchErrorHandler
import e7.LaunchReportRequest
import java.util.Calendar
import kotlinx.coroutines.launch

class LaunchReportJob(private val source: String) {
    suspend fun execute() {
        val configRepository = RepositoryProvider.getRepository() as ConfigRepository
        when (val result = executeRequest(
            LaunchReportRequest(configRepository, source),
            LaunchErrorHandler()
        )) {
            is SuccessResult -> {
                AdLogger.sink.info("CJAdSdk.AdReport", buildString {
                    append("启动上报，")
                    append("成功获取上报参数:\n ")
                    append(ReportBehaviorCache.dump())
                })
                if ((ReportBehaviorCache.lowSplashCpmFilter == 0)) {
                    AdReporter.handleZeroSplashCpmFilter()
                }
                if (!AdLocalCache.reActiveReported) {
                    // 仅当记录时间与当前时间为同一天时上报
                    val calendar = Calendar.getInstance()
                    calendar.timeInMillis = AdLocalCache.reActiveReportTime
                    val reportYear = calendar.get(Calendar.YEAR)
                    val reportDayOfYear = calendar.get(Calendar.DAY_OF_YEAR)
                    calendar.timeInMillis = System.currentTimeMillis()
                    val currentYear = calendar.get(Calendar.YEAR)
                    val currentDayOfYear = calendar.get(Calendar.DAY_OF_YEAR)
                    // Year and day of year are both compared because DAY_OF_YEAR alone repeats
                    // every year; a record at 23:50 and a check at 00:10 fall on different days
                    // and skip the report.
                    if (reportYear == currentYear && reportDayOfYear == currentDayOfYear) {
                        AdLogger.sink.info("CJAdSdk.AdReport", "次留上报开始...")
                        // Launched rather than awaited, so execute returns without waiting for the
                        // retention task, and the task is not cancelled along with the caller.
                        AdReporter.scope.launch {
                            AddApplicationLoadTask().execute()
                        }
                    }
                }

            }
            is ErrorResult -> {
                AdLogger.sink.error(
                    "CJAdSdk.AdReport",
                    "启动上报失败。 code:${result.error.code}, message ${result.error.message}"
                )
            }
        }
    }

}
