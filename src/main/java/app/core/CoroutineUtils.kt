package app.core

import android.app.Activity
import android.os.Build
import android.util.Log
import androidx.annotation.RequiresApi
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.lifecycleScope
import app.core.util.CallbackRegistry
import app.core.util.ResultCallback
import app.core.util.AppException
import java.io.Closeable
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.EmptyCoroutineContext
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.launch

/**
 * Coroutine starters in the shape the app's callers use, plus a few small helpers reached through
 * the same name.
 */
object CoroutineUtils {

    /**
     * launch with the compiled default-argument form: bit 1 of [mask] means "no context given",
     * bit 2 "no start given"; [start] is a CoroutineStart ordinal. [block] is a suspend
     * CoroutineScope.() -> Unit (a SuspendLambda from the callers).
     */
    @JvmStatic
    fun launch(
        scope: CoroutineScope,
        context: CoroutineContext?,
        start: Int,
        block: Function2<*, *, *>,
        mask: Int
    ): Job {
        val ctx = if (mask and 1 != 0 || context == null) EmptyCoroutineContext else context
        val coroutineStart =
            if (mask and 2 != 0) CoroutineStart.DEFAULT else CoroutineStart.values()[start]
        @Suppress("UNCHECKED_CAST")
        return scope.launch(ctx, coroutineStart, block as suspend CoroutineScope.() -> Unit)
    }

    /**
     * The same, started in the owner's lifecycleScope.
     */
    @JvmStatic
    fun launch(
        owner: LifecycleOwner,
        context: CoroutineContext?,
        start: Int,
        block: Function2<*, *, *>,
        mask: Int
    ): Job = launch(owner.lifecycleScope, context, start, block, mask)

    fun launch(
        scope: CoroutineScope,
        context: CoroutineContext = EmptyCoroutineContext,
        block: suspend CoroutineScope.() -> Unit
    ): Job = scope.launch(context, CoroutineStart.DEFAULT, block)

    @JvmStatic
    suspend fun <T> withContext(context: CoroutineContext, block: suspend CoroutineScope.() -> T): T =
        kotlinx.coroutines.withContext(context, block)

    /**
     * Collects [flow] into [collector]; a failure of the flow or the collector is logged instead
     * of cancelling the caller. Cancellation still propagates.
     */
    @JvmStatic
    suspend fun <T> collectSafely(flow: Flow<T>, collector: FlowCollector<T>) {
        try {
            flow.collect(collector)
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            Log.e("CoroutineUtils", "collect failed", e)
        }
    }

    /**
     * The device's OAID client. No vendor OAID service exists here, so the client reports
     * itself unsupported and answers every request with a failure.
     */
    @JvmStatic
    fun oaidClient(context: android.content.Context): CallbackRegistry = object : CallbackRegistry {
        override fun register(callback: ResultCallback) {
            callback.onFailure(AppException("Unsupported"))
        }

        override fun isDone(): Boolean = false
    }

    /**
     * Fade for a finishing activity, the API 34 replacement of overridePendingTransition.
     */
    @JvmStatic
    @RequiresApi(Build.VERSION_CODES.UPSIDE_DOWN_CAKE)
    fun overrideCloseTransition(activity: Activity) {
        activity.overrideActivityTransition(
            Activity.OVERRIDE_TRANSITION_CLOSE,
            android.R.anim.fade_in,
            android.R.anim.fade_out
        )
    }

    @JvmStatic
    fun closeQuietly(closeable: Closeable?) {
        try {
            closeable?.close()
        } catch (e: Exception) {
        }
    }
}
