/*
 * Wraps one AdEventReportJob as a coroutine body, so AdReporter can launch it on its IO scope.
 */
package d7

import app.ads2.SuspendLambda
import kotlinx.coroutines.CoroutineScope

/**
 * Runs one ad event report.
 */
class ReportEventBlock(private val job: AdEventReportJob) : SuspendLambda(2) {
    override suspend fun invoke(scope: CoroutineScope) {
        job.execute()
    }
}
