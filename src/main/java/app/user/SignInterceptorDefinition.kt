package app.user

import okhttp3.Interceptor

/**
 * Singleton-провайдер SignInterceptor.
 */
class SignInterceptorDefinition : ((me.a_2, je.a_2) -> Interceptor) {
    override fun invoke(scope: me.a_2, params: je.a_2): Interceptor =
        SignInterceptor(scope)
}
