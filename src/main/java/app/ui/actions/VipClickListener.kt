/*
 * Handles VIP-screen callbacks and clicks, branching on the mode fixed at construction. Mode 0
 * receives a result code, modes 1 to 5 take the argument as a View and dispatch in onClick, and
 * other modes finish with the current VIP status.
 */
package app.ui.actions

import android.view.View
import app.core.ToastUtils
import app.dialog3.MmkvStore
import app.dialog3.ServerTimeHolder
import app.dialog3.VipDialogManager
import app.router.AppRouter
import com.ralterix.hidden.ui.VipActivity

class VipClickListener(
    private val activity: VipActivity,
    private val mode: Int,
) : Function1<Any, Unit> {
    override fun invoke(arg: Any) {
        when (mode) {
            0 -> {
                // arg must be an Int here; any code other than 200 leaves the screen open.
                if ((arg as Int) == 200) {
                    VipDialogManager.extendVipOneDay()
                    ToastUtils.show(activity, "领取成功")
                    activity.finishWithResult(true)
                }
            }
            in 1..5 -> onClick(arg as View)
            else -> {
                // VIP when the flag is set or server time has not passed the stored due time; with
                // no stored value the default 0 makes the time check false for any positive time.
                val finalResult =
                    if (VipDialogManager.isVip || ServerTimeHolder.getTimeMillis() <= (MmkvStore.get(0L, "KEY_VIP_DUE_TIME") as Long)) {
                        true
                    } else {
                        false
                    }
                activity.finishWithResult(finalResult)
            }
        }
    }

    /**
     * Mode 1 finishes with VIP status, 2 purchases the selected item or toasts when none is
     * selected, 3 opens the agreement page, 4 selects zfbPayMethod and any other mode selects
     * wxPayMethod.
     */
    private fun onClick(v: View) {
        when (mode) {
            1 -> {
                val finalResult =
                    if (VipDialogManager.isVip || ServerTimeHolder.getTimeMillis() <= (MmkvStore.get(0L, "KEY_VIP_DUE_TIME") as Long)) {
                        true
                    } else {
                        false
                    }
                activity.finishWithResult(finalResult)
            }
            2 -> {
                activity.vipAdapter.getSelectedItem()?.let { bean ->
                    activity.purchase(bean)
                } ?: run {
                    ToastUtils.show(activity, "发起支付失败，商品信息有误")
                }
            }
            3 -> {
                // The URL is the Koin property memberUrl with the user id appended; the title is
                // the agreement text with the 《 and 》 marks removed.
                val url = (org.koin.core.context.GlobalContext.get().getProperty<String>("memberUrl") as String) + activity.vipViewModel.getUserId()
                val title = activity.mDataBinding.tvAgreement.text.toString().replace("《","").replace("》","")
                AppRouter.openBrowser(activity, url, title)
            }
            4 -> {
                // The two check icons are kept mutually exclusive, and nothing changes when the
                // method is already selected.
                if (activity.selectedPayMethod != activity.zfbPayMethod) {
                    activity.selectedPayMethod = activity.zfbPayMethod
                    activity.mDataBinding.mustZfbCheckIv.isSelected = true
                    activity.mDataBinding.mustWxCheckIv.isSelected = false
                }
            }
            else -> {
                if (activity.selectedPayMethod != activity.wxPayMethod) {
                    activity.selectedPayMethod = activity.wxPayMethod
                    activity.mDataBinding.mustZfbCheckIv.isSelected = false
                    activity.mDataBinding.mustWxCheckIv.isSelected = true
                }
            }
        }
    }
}
