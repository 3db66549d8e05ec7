package startup

import app.ads2.PermissionCallback

/**
 * Runs [steps] in list order, one at a time; a step moves the chain on when it is done (directly
 * through [proceed], or through the [PermissionCallback] side: granted goes on, denied stops).
 * [callback] gets true when every step has run, false when a step was denied.
 */
class StartupChain(
    @JvmField val steps: List<StartupStepHandler>,
    private val callback: StartupCallback
) : PermissionCallback {

    /** The step running now; null before the start and after the end. */
    @JvmField
    var current: StartupStepHandler? = null

    /** Runs the next enabled step after [current], or ends the chain. */
    fun proceed(data: Any?) {
        val next = steps.drop(steps.indexOf(current) + 1).firstOrNull { it.isEnabled() }
        current = next
        if (next != null) {
            next.execute(this, data)
        } else {
            callback.invoke(true)
        }
    }

    override fun onGranted(action: Function0<*>) {
        action.invoke()
        proceed(null)
    }

    override fun onDenied() {
        current = null
        callback.invoke(false)
    }
}
