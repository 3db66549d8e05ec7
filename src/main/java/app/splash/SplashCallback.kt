/*
 * Packs several two-argument callbacks into one function type, chosen by kind. The two CPM kinds
 * report a price and id through CpmReporter for the hot or cold splash activity. The item-click
 * kind forwards a position to MainFragment. The flow-context kind works as a fold step over an
 * emission's coroutine context, compared against a SafeCollector's collect context. The file-level
 * suppression lets it reach internal kotlinx.coroutines types such as SafeCollector and
 * ScopeCoroutine.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.splash

import app.cpm.CpmInfo
import app.cpm.CpmReporter
import app.dialog.AdLogger
import app.model.AppItem
import com.pelsavel.android.me.core.splash.HotSplashAdLauncherActivity
import com.pelsavel.android.me.core.splash.SplashAdLauncherActivity
import com.ralterix.hidden.ui.main.MainFragment
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.internal.SafeCollector
import kotlinx.coroutines.internal.ScopeCoroutine
import kotlin.coroutines.CoroutineContext

internal class SplashCallback(
    private val target: Any,
    private val kind: Kind
) : (Any?, Any?) -> Any? {

    /**
     * Maps an ordinal to Kind, for example 3 gives FLOW_CONTEXT_CHECK; an out-of-range index
     * throws.
     */
    constructor(target: Any, kind: Int) : this(target, Kind.values()[kind])

    /**
     * HOT_SPLASH_CPM treats target as the hot launcher activity, and every other kind as the cold
     * one; a target of the wrong type throws ClassCastException.
     */
    fun onCpmCallback(cpm: Int, id: String) {
        when (kind) {
            Kind.HOT_SPLASH_CPM -> {
                AdLogger.log("CJAdSdk.AdLoad.Splash", "hot splash ad onCpmCallback$cpm")
                CpmReporter.report(target as HotSplashAdLauncherActivity, CpmInfo(id, cpm), CpmResultCallback.HOT_SPLASH)
            }

            else -> {
                AdLogger.log("CJAdSdk.AdLoad.Splash", "splash ad onCpmCallback$cpm")
                CpmReporter.report(target as SplashAdLauncherActivity, CpmInfo(id, cpm), CpmResultCallback.SPLASH)
            }
        }
    }

    /**
     * p1 and p2 mean different things per kind: id and price for CPM, item and position for
     * clicks, running count and context element for the flow check. The casts throw if the caller
     * passes other types.
     */
    override fun invoke(p1: Any?, p2: Any?): Any? {
        return when (kind) {
            Kind.HOT_SPLASH_CPM, Kind.SPLASH_CPM -> {
                val id = p1 as String
                onCpmCallback((p2 as Number).toInt(), id)
                Unit
            }

            Kind.MAIN_ITEM_CLICK -> {
                p1 as AppItem
                val position = (p2 as Number).toInt()
                (target as MainFragment).onItemClick(position)
                Unit
            }

            Kind.FLOW_CONTEXT_CHECK -> {
                // Counts the collector's context elements and rejects emissions from another coroutine.
                val count = (p1 as Number).toInt()
                val element = p2 as CoroutineContext.Element
                val key = element.key
                val collectElement = (target as SafeCollector<*>).collectContext[key]
                // For the Job key the emission's job may be a chain of scope coroutines, so the
                // loop climbs parents until it reaches the collector's job or a job that is not a
                // ScopeCoroutine.
                if (key === Job) {
                    val collectJob = collectElement as Job?
                    var emissionParentJob: Job? = element as Job?
                    while (emissionParentJob != null && emissionParentJob !== collectJob && emissionParentJob is ScopeCoroutine<*>) {
                        emissionParentJob = emissionParentJob.parent
                    }
                    if (emissionParentJob !== collectJob) {
                        throw IllegalStateException(
                            "Flow invariant is violated:\n\t\tEmission from another coroutine is detected.\n\t\tChild of $emissionParentJob, expected child of $collectJob.\n\t\tFlowCollector is not thread-safe and concurrent emissions are prohibited.\n\t\tTo mitigate this restriction please use 'channelFlow' builder instead of 'flow'"
                        )
                    }
                    // A missing collector job contributes nothing to the count, and a present one
                    // adds 1.
                    return if (collectJob == null) count else count + 1
                }
                // Any other element counts only if it is the same instance as in the collect
                // context. A mismatch drops the value to Int.MIN_VALUE, far below any real count;
                // with a matching Job and dispatcher the fold goes 0, 1, 2.
                if (element !== collectElement) Int.MIN_VALUE else count + 1
            }
        }
    }

    enum class Kind {
        HOT_SPLASH_CPM,
        SPLASH_CPM,
        MAIN_ITEM_CLICK,
        FLOW_CONTEXT_CHECK,
    }
}
