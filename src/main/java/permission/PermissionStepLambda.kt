package permission

/** A reward ad's failure callback: passes the failure code on to [action]. */
class PermissionStepLambda(private val action: PermissionStepAction, private val kind: Int) : (Int) -> Unit {
    override fun invoke(code: Int) = action(code)
}
