package rewardad

import permission.PermissionStepAction

/** A reward ad's "finished" callback: reports success (200) to [action]. */
class RewardStepCallback(private val action: PermissionStepAction, private val kind: Int) : () -> Unit {
    override fun invoke() = action(200)
}
