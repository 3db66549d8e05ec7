/*
 * Zero-argument function object that, on each call, returns the coroutine scope tied to
 * ProcessLifecycleOwner's application-wide lifecycle.
 */
package d7

import androidx.lifecycle.LifecycleCoroutineScope
import androidx.lifecycle.ProcessLifecycleOwner
import androidx.lifecycle.lifecycleScope
import kotlin.jvm.internal.Lambda

object ProcessLifecycleScopeProvider : Lambda<LifecycleCoroutineScope>(0), Function0<LifecycleCoroutineScope> {
    override fun invoke(): LifecycleCoroutineScope {
        return ProcessLifecycleOwner.get().lifecycleScope
    }
}
