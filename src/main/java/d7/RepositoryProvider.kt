package d7

import ad.api.AdApi
import e7.ConfigRepository
import org.koin.core.context.GlobalContext

/**
 * The one ConfigRepository of the ad SDK, on the AdApi that Koin provides.
 */
object RepositoryProvider {
    private val instance by lazy { ConfigRepository(GlobalContext.get().get<AdApi>()) }

    @JvmStatic
    fun get(): ConfigRepository = instance

    @JvmStatic
    fun getRepository(): ConfigRepository = instance

    @JvmStatic
    fun provideRepository(): ConfigRepository = instance
}
