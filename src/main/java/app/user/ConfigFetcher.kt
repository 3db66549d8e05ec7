/*
 * Suspend function object that resolves PreferenceRepository from the Koin scope on each call and
 * returns the untyped result of its loadConfig. SignInterceptor casts that result to String and
 * uses it as the device id.
 */
package app.user

import app.preferences.PreferenceRepository
import kotlinx.coroutines.CoroutineScope

/**
 * Loads the device id kept in [PreferenceRepository].
 */
class ConfigFetcher(private val scope: org.koin.core.scope.Scope) : (suspend (CoroutineScope) -> Any?) {
    override suspend fun invoke(coroutineScope: CoroutineScope): Any? {
        val repository = scope.get(PreferenceRepository::class, null, null) as PreferenceRepository
        return repository.loadConfig()
    }
}
