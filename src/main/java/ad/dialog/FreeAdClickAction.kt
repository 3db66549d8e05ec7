/*
 * One listener is built per button with its kind; the network work runs on the dialog's
 * lifecycleScope, so it is cancelled when the dialog's lifecycle ends. loadOffer stores the chosen
 * product in dialog.product and pay reads it back, so an offer must have loaded before a purchase
 * can start.
 */
package ad.dialog

import android.view.View
import androidx.lifecycle.lifecycleScope
import app.core.ToastUtils
import app.network.call.ApiResult
import app.network.call.SuccessResult
import app.payment.state.WxPayHelper
import com.google.gson.Gson
import com.ralterix.android.repository.network.api.ad_dialog.AdDialogRepository
import com.ralterix.android.repository.network.api.ad_dialog.CreateTcBean
import com.ralterix.android.repository.network.api.ad_dialog.PaymentTcBean
import com.ralterix.android.repository.network.api.ad_dialog.ShowTcInfoBean
import com.ralterix.android.repository.network.api.model.PaymentOrderResponse
import com.ralterix.hidden.ad_dialog.FreeAdDialog
import com.ralterix.hidden.ad_dialog.FreeAdViewModel
import com.ralterix.hidden.databinding.DialogFreeAdBinding
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import org.koin.core.context.GlobalContext

/**
 * The remove-ads dialog's actions, by kind: 0 closes it; 1 pays for the offer with the chosen pay
 * type once the agreement is ticked (order/createTc, order/paymentTc, then Alipay, whose "9000"
 * marks VIP, or WeChat Pay, whose answer comes as a WeChatAuthEvent); else loads the offer
 * (order/showTcInfo, the recommended product first) into the title and price.
 */
class FreeAdClickAction(private val dialog: FreeAdDialog, private val kind: Int) : View.OnClickListener {

    /**
     * Read on each use; the casts fail only when used if the dialog holds another type.
     */
    private val viewModel get() = dialog.viewModel.value as FreeAdViewModel
    private val binding get() = dialog.viewBinding as DialogFreeAdBinding

    override fun onClick(v: View?) {
        when (kind) {
            0 -> dialog.dismiss()
            // With the agreement unticked only a toast appears and no request is made.
            1 -> if (dialog.isVipSelected) dialog.lifecycleScope.launch { pay() } else ToastUtils.show(dialog, "请先阅读并同意会员协议")
            else -> dialog.lifecycleScope.launch { loadOffer() }
        }
    }

    private suspend fun loadOffer() {
        val info = (viewModel.payService.value as AdDialogRepository).showTcInfo("${viewModel.baseUrl}order/showTcInfo")
        val list = ((info as? SuccessResult)?.data as? ShowTcInfoBean)?.list
        // Prefers the product whose flag is "1", else the first; a failed call or empty list
        // returns and leaves the dialog's product and texts unchanged.
        val product = list?.firstOrNull { it.is_recommend() == "1" } ?: list?.firstOrNull() ?: return
        dialog.product = product
        binding.tvTitle.text = product.title
        binding.tvPrice.text = product.amount
    }

    private suspend fun pay() {
        // No offer has loaded, so there is no product id to order.
        val product = dialog.product ?: return ToastUtils.show(dialog, "订单创建失败")
        val payType = dialog.payType
        val created = viewModel.createTcAction(product.id, payType)
        val orderNo = ((created as? SuccessResult)?.data as? CreateTcBean)?.order_no
        // A failed call and an empty order number both stop here, since the payment step needs
        // that number.
        if (orderNo.isNullOrEmpty()) return ToastUtils.show(dialog, "订单创建失败")
        val payment = viewModel.paymentTcAction(product.id, payType, orderNo)
        val order = (payment as? SuccessResult)?.data as? PaymentTcBean ?: return ToastUtils.show(dialog, "发起订单支付失败")
        // Type "2" waits here on the IO dispatcher for the pay result; any other type starts a
        // separate coroutine and pay returns at once.
        if (payType == "2") {
            @Suppress("UNCHECKED_CAST")
            val result = withContext(Dispatchers.IO, AlipayPayCoroutine(dialog, payment as ApiResult<*>, null) as suspend CoroutineScope.() -> Map<String, String>)
            // Any status but "9000" toasts the memo, or a fallback text when the memo is missing
            // or empty.
            if (result["resultStatus"] == "9000") dialog.markVip() else ToastUtils.show(dialog, result["memo"]?.ifEmpty { null } ?: "支付失败")
        } else {
            // WeChat Pay takes the same fields as a VIP order's payment (PaymentTcBean's JSON names).
            val gson = Gson()
            // Fields with no match in PaymentOrderResponse are dropped, and its unmatched fields
            // stay unset.
            val wxOrder = gson.fromJson(gson.toJson(order), PaymentOrderResponse::class.java)
            // Lazy, so the helper is fetched from Koin only when the launcher first reads it.
            val helper = lazy { GlobalContext.get().get<WxPayHelper>() }
            dialog.lifecycleScope.launch(block = WxPayLauncher(dialog, wxOrder, helper, null) as suspend CoroutineScope.() -> Unit)
        }
    }
}
