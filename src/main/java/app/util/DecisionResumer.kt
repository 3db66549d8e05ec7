/*
 * Passes a coroutine's final state back to the waiting continuation uCont. An atomic three-state
 * decision makes sure exactly one outcome wins when completion and suspension race.
 */
package app.util

import java.util.concurrent.atomic.AtomicIntegerFieldUpdater
import kotlin.coroutines.Continuation
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.intrinsics.intercepted
import kotlinx.coroutines.InternalCoroutinesApi
import kotlinx.coroutines.internal.resumeCancellableWith

@OptIn(InternalCoroutinesApi::class)
public class DecisionResumer(context: CoroutineContext, continuation: Continuation<Any>) : ScopedCoroutine(context,continuation) {
    public companion object {

        /**
         * The name string must match the _decision field exactly, since it is looked up by
         * reflection when the companion initializes.
         */
        @JvmField
        public val decisionUpdater: AtomicIntegerFieldUpdater<DecisionResumer> =
            AtomicIntegerFieldUpdater.newUpdater(DecisionResumer::class.java,
                "_decision")
    }
    // 0：未决定，1：已挂起，2：已恢复
    @Volatile
    private var _decision = 0

    /**
     * Both completion paths share the same decision logic.
     */
    override fun afterCompletion(state: Any?) {
        afterResume(state)
    }

    override fun afterResume(state: Any?) {
        while (true) {
            // Re-reads after a failed CAS. In state 0 it marks 2 and returns without resuming
            // uCont; a second completion, seeing 2, throws.
            when (decisionUpdater.get(this)) {
                0 -> {
                    if (decisionUpdater.compareAndSet(this, 0, 2))  {
                        return
                    }
                }
                1 -> {
                    // Resumes uCont on its dispatcher through intercepted(), passing the value
                    // built from state.
                    uCont.intercepted().resumeCancellableWith(com.bumptech.glide.f.A(state), null)
                    return
                }
                else -> throw IllegalStateException("Already resumed")
            }
        }
    }

}
