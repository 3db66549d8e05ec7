/*
 * Koin definition that creates a SignInterceptor bound to the resolving scope, which it reads for
 * properties, AppConfig and stores on every request.
 */
package app.user

import okhttp3.Interceptor

/**
 * Singleton-провайдер SignInterceptor.
 */
class SignInterceptorDefinition : ((org.koin.core.scope.Scope, org.koin.core.parameter.ParametersHolder) -> Interceptor) {
    override fun invoke(scope: org.koin.core.scope.Scope, params: org.koin.core.parameter.ParametersHolder): Interceptor =
        SignInterceptor(scope)
}
