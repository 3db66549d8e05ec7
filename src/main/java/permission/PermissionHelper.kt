package permission

import startup.PrivacyAgreementStep
import startup.StartupChain

/** The startup step a reward offer belongs to, and the chain it moves on when the offer ends. */
class PermissionHelper(val step: PrivacyAgreementStep, val startup: StartupChain)
