/*
 * Extends VIP by one day, shows a success toast and finishes the VIP screen with a true result.
 */
package app.ui.actions

import app.core.ToastUtils
import app.dialog3.VipDialogManager
import com.ralterix.hidden.ui.VipActivity

class VipRewardClaimAction(
    private val activity: VipActivity,
) : Function0<Unit> {
    override fun invoke() {
        VipDialogManager.extendVipOneDay()
        ToastUtils.show(activity, "领取成功")
        activity.finishWithResult(true)
    }
}
