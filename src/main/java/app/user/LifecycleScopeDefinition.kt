package app.user

import androidx.lifecycle.ProcessLifecycleOwner
import androidx.lifecycle.lifecycleScope
import kotlinx.coroutines.CoroutineScope

/**
 * Provides the lifecycle scope of the whole process.
 */
class LifecycleScopeDefinition : ((me.a_2, je.a_2) -> CoroutineScope) {
    override fun invoke(scope: me.a_2, params: je.a_2): CoroutineScope =
        ProcessLifecycleOwner.get().lifecycleScope
}
