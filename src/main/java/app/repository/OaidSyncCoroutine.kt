package app.repository

import app.ads2.SuspendLambda
import d7.LaunchReportJob
import kotlinx.coroutines.CoroutineScope

/**
 * Sends the launch report with the OAID just resolved.
 */
class OaidSyncCoroutine(private val oaid: String, continuation: Any?) : SuspendLambda(2) {
    override suspend fun invoke(scope: CoroutineScope) {
        LaunchReportJob(oaid).execute()
    }
}
