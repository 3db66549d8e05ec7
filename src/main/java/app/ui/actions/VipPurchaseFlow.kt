/*
 * Runs a VIP purchase in two network steps on the IO dispatcher: the first creates an order for
 * the chosen item and pay method, and the second uses the returned order number to request payment
 * data. On success the payment data goes to the handler for the selected pay method; a failure at
 * either step shows a toast.
 */
package app.ui.actions

import androidx.lifecycle.viewModelScope
import app.core.ToastUtils
import app.network.call.ErrorResult
import app.network.call.SuccessResult
import com.ralterix.android.repository.network.api.model.CreateOrderResponse
import com.ralterix.android.repository.network.api.model.PaymentOrderResponse
import com.ralterix.android.repository.network.api.model.VipListBean
import com.ralterix.hidden.ui.VipActivity
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

suspend fun vipPurchaseFlow(activity: VipActivity, bean: VipListBean) {
    val orderResult = withContext(Dispatchers.IO) {
        UserInfoSaveAction(
            activity.userViewModel,
            bean.id.toString(),
            activity.selectedPayMethod.toString()
        )
    }
    when (orderResult) {
        is SuccessResult -> {
            when (val payResult = withContext(Dispatchers.IO) {
                SaveUserInfoTask(
                    activity.userViewModel,
                    (orderResult.data as CreateOrderResponse).order_no.toString(),
                    activity.selectedPayMethod.toString()
                ).run()
            }) {
                is SuccessResult -> {
                    // zfbPayMethod pays directly through the view model's payment handler, while
                    // wxPayMethod launches alipayResult in the view model's scope; any other
                    // selected method does nothing.
                    when (activity.selectedPayMethod) {
                        activity.zfbPayMethod ->
                            activity.userViewModel.paymentHandler().pay((payResult.data as PaymentOrderResponse))
                        activity.wxPayMethod ->
                            activity.userViewModel.viewModelScope.launch {
                                alipayResult(this, activity, (payResult.data as PaymentOrderResponse))
                            }
                    }
                }
                is ErrorResult -> ToastUtils.show(activity, "发起订单支付失败")
            }
        }
        is ErrorResult -> ToastUtils.show(activity, "订单创建失败")
    }
}
