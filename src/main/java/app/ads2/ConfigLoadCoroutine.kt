/*
 * Collects AdSdkManager.initState through ActivityThreadHelper, passing each emission to a new
 * SdkStateCollector.
 */
package app.ads2

import app.core.ActivityThreadHelper
import kotlinx.coroutines.CoroutineScope

class ConfigLoadCoroutine : SuspendLambda(2) {
    override suspend fun invoke(scope: CoroutineScope) {
        ActivityThreadHelper.collectFlow(AdSdkManager.initState, SdkStateCollector(null))
    }
}
