package app.ads2

import android.app.Activity
import com.pelsavel.android.me.repository.localcache.AdConfigCache
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.collectLatest
import kotlin.coroutines.Continuation

/**
 * Shows the bid float view on [activity] as soon as a business id arrives.
 */
class BusinessIdCollectBlock(private val activity: Activity, completion: Continuation<*>?) : SuspendLambda(2) {
    @Suppress("UNCHECKED_CAST")
    override suspend fun invoke(scope: CoroutineScope) {
        AdConfigCache.businessIdFlow.collectLatest(FloatViewInjector(activity, null) as suspend (String) -> Unit)
    }
}
