package startup

import app.core.SdkInitializer
import app.dialog.ActionLambda
import com.pelsavel.android.me.repository.localcache.AdLocalCache
import com.ralterix.hidden.ui.main.MainActivity

/**
 * The SDK-init step of MainActivity: once the privacy agreement is given, and only once per
 * process, it runs SdkInitializer.preInit/init (ActionLambda kind 9), which then moves the chain on.
 */
class StartupStep(val activity: MainActivity) : StartupStepHandler {

    override fun isEnabled(): Boolean = AdLocalCache.isPrivacyAgree && !SdkInitializer.isInitialized

    override fun execute(chain: StartupChain, data: Any?) {
        ActionLambda(9, activity, chain).invoke()
    }
}
