package startup

/** One step of a [StartupChain]. Disabled steps are skipped by the chain. */
interface StartupStepHandler {
    fun isEnabled(): Boolean

    /** Runs the step; when it is done it hands [data] on through [StartupChain.proceed]. */
    fun execute(chain: StartupChain, data: Any?)
}
