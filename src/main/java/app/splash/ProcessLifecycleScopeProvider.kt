/*
 * Supplies, as a no-argument function, the coroutine scope tied to the whole app process's
 * lifecycle.
 */
package app.splash

import androidx.lifecycle.LifecycleCoroutineScope
import androidx.lifecycle.ProcessLifecycleOwner
import androidx.lifecycle.lifecycleScope

object ProcessLifecycleScopeProvider : Function0<LifecycleCoroutineScope> {
  override fun invoke(): LifecycleCoroutineScope {
    return ProcessLifecycleOwner.Companion.get()
      .lifecycleScope
  }
}
