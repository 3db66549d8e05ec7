package app.actions

import android.app.Activity
import android.view.View
import app.ads2.AdLoader
import app.core.ToastUtils
import app.dialog3.VipDialogManager

/**
 * Click actions on an activity's dialogs. Kind 19, "need VIP" confirm: a reward ad; watching it
 * to the end closes the dialog and grants one day of VIP, a failed ad goes to [onAdError].
 */
class ActivityAction(
    private val kind: Int,
    private val activity: Activity,
    private val onAdError: Function1<*, Unit>
) : (View) -> Unit {
    override fun invoke(view: View) {
        when (kind) {
            19 -> AdLoader.loadRewardAd(activity, null, {
                VipDialogManager.dismissDialog()
                VipDialogManager.extendVipOneDay()
                ToastUtils.show(activity, "领取成功")
            }, onAdError)
        }
    }
}
