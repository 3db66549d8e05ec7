package app.network.call

import app.config.AppConfig
import com.ralterix.android.repository.network.api.service.WeatherService
import org.koin.core.component.KoinComponent

/** Resolves a Koin dependency for a lazy, the type chosen by the captured index. */
class ServiceResolver(
    private val koinOwner: KoinComponent,
    private val index: Int,
) : () -> Any? {
    override fun invoke(): Any? {
        val owner = koinOwner
        // 6 and 7 give the weather service; 25, 27 and 28 the app config. Koin throws when a
        // type has no definition.
        return when (index) {
            6, 7 -> owner.getKoin().get<WeatherService>()
            else -> owner.getKoin().get<AppConfig>()
        }
    }
}
