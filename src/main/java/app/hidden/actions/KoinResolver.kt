/*
 * Turns a Koin lookup into a no-argument function returning Any?, so callers cast the result to
 * the type their index selects.
 */
package app.hidden.actions

import com.tencent.mm.opensdk.openapi.IWXAPI
import app.config.AppConfig
import app.di.KoinComponentHolder
import app.preferences.BillingConnection
import d7.RepositoryProvider
import app.payment.state.WxPayHelper
import org.koin.core.component.KoinComponent

/** Resolves a Koin dependency, the type chosen by the captured index. */
class KoinResolver(
    private val koinOwner: KoinComponent,
    private val index: Int,
) : () -> Any? {
    override fun invoke(): Any? {
        val i = index
        val owner = koinOwner
        // Several indices map to the same type: 0, 1 and 13 all yield AppConfig, and 14, 15 and 17
        // yield IWXAPI. Any index outside 0 to 17 falls through to WxPayHelper, like 16.
        return when (i) {
            // Each lookup goes through the owner's Koin instance, which fails at call time if no
            // definition of that type is registered.
            0 -> owner.getKoin().get<AppConfig>()
            1 -> owner.getKoin().get<AppConfig>()
            2 -> owner.getKoin().get<AppConfig>()
            3 -> owner.getKoin().get<AppConfig>()
            4 -> owner.getKoin().get<KoinComponentHolder>()
            5 -> owner.getKoin().get<BillingConnection>()
            6 -> owner.getKoin().get<AppConfig>()
            7 -> owner.getKoin().get<BillingConnection>()
            8 -> owner.getKoin().get<AppConfig>()
            9 -> owner.getKoin().get<AppConfig>()
            10 -> owner.getKoin().get<AppConfig>()
            11 -> owner.getKoin().get<RepositoryProvider>()
            12 -> owner.getKoin().get<BillingConnection>()
            13 -> owner.getKoin().get<AppConfig>()
            14 -> owner.getKoin().get<IWXAPI>()
            15 -> owner.getKoin().get<IWXAPI>()
            16 -> owner.getKoin().get<WxPayHelper>()
            17 -> owner.getKoin().get<IWXAPI>()
            else -> owner.getKoin().get<WxPayHelper>()
        }
    }
}
