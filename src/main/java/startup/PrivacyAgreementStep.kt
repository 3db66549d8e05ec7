package startup

import androidx.fragment.app.FragmentActivity
import app.dialog3.PrivacyDialogs
import app.ui.actions.PermissionResultHandler
import com.pelsavel.android.me.repository.localcache.AdConfigCache
import com.pelsavel.android.me.repository.localcache.AdLocalCache

/**
 * Kind 0: the privacy agreement, shown while it has not been given (the strict dialog when the
 * ad config asks for compliance). Agree stores it in AdLocalCache, which lets the ad SDK start
 * (privacyAgreeFlow), and goes on; disagree denies the chain.
 */
class PrivacyAgreementStep(
    val activity: FragmentActivity,
    val host: StartupHost,
    private val kind: Int
) : StartupStepHandler {

    override fun isEnabled(): Boolean = when (kind) {
        0 -> !AdLocalCache.isPrivacyAgree
        else -> true
    }

    override fun execute(chain: StartupChain, data: Any?) {
        when (kind) {
            0 -> PrivacyDialogs.showPrivacyDialog(
                activity,
                AdConfigCache.isCompliant,
                {
                    AdLocalCache.isPrivacyAgree = true
                    next(chain, data)
                },
                PermissionResultHandler(chain, 0)
            )
            else -> next(chain, data)
        }
    }

    fun next(chain: StartupChain, data: Any?) {
        chain.proceed(data)
    }
}
