package app.user

import app.preferences.PreferenceRepository
import kotlinx.coroutines.CoroutineScope

/**
 * Loads the device id kept in [PreferenceRepository].
 */
class ConfigFetcher(private val scope: me.a_2) : (suspend CoroutineScope.() -> Any?) {
    override suspend fun invoke(coroutineScope: CoroutineScope): Any? {
        val repository = scope.a(null, PreferenceRepository::class, null) as PreferenceRepository
        return repository.loadConfig()
    }
}
