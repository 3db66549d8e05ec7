package startup

import android.app.Activity
import kotlin.system.exitProcess

/**
 * End of a [StartupChain]; the argument tells whether every step went through. Kind 1 is
 * MainActivity's chain: a refused step (the privacy agreement) closes the app the way the app's
 * other refusal handler does (AdSdkHelper.onDenied: the process ends with status 0).
 */
class StartupCallback(private val host: StartupHost, private val kind: Int) : (Boolean) -> Unit {
    override fun invoke(completed: Boolean) {
        when (kind) {
            1 -> if (!completed) {
                (host as Activity).finishAffinity()
                exitProcess(0)
            }
            else -> Unit
        }
    }
}
