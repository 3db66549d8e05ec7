/*
 * Koin definition lambda that ignores its scope and parameters and returns the lifecycleScope of
 * ProcessLifecycleOwner, which is tied to the lifecycle of the whole app process.
 */
package app.user

import androidx.lifecycle.ProcessLifecycleOwner
import androidx.lifecycle.lifecycleScope
import kotlinx.coroutines.CoroutineScope

/**
 * Provides the lifecycle scope of the whole process.
 */
class LifecycleScopeDefinition : ((org.koin.core.scope.Scope, org.koin.core.parameter.ParametersHolder) -> CoroutineScope) {
    override fun invoke(scope: org.koin.core.scope.Scope, params: org.koin.core.parameter.ParametersHolder): CoroutineScope =
        ProcessLifecycleOwner.get().lifecycleScope
}
