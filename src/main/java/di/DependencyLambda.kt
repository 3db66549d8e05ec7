package di

import com.ralterix.android.repository.network.api.ad_dialog.AdDialogRepository
import com.ralterix.android.repository.network.api.ad_dialog.AdDialogService
import org.koin.core.component.KoinComponent

/**
 * Lazy Koin lookups of the remove-ads payment: [index] 18 gives the AdDialogRepository, 19 the
 * AdDialogService it calls.
 */
class DependencyLambda(private val owner: KoinComponent, private val index: Int) : () -> Any {
    override fun invoke(): Any = when (index) {
        18 -> owner.getKoin().get<AdDialogRepository>()
        else -> owner.getKoin().get<AdDialogService>()
    }
}
