package permission

import startup.PrivacyAgreementStep
import startup.StartupChain

/**
 * End of a reward ad shown during startup: the result code goes to [callback] (200 is a finished
 * ad), then the step moves the chain on whatever the code.
 */
class PermissionStepAction(
    private val callback: (Int) -> Unit,
    private val step: PrivacyAgreementStep,
    private val startup: StartupChain,
    private val kind: Int
) : (Int) -> Unit {
    override fun invoke(code: Int) {
        callback(code)
        step.next(startup, null)
    }
}
