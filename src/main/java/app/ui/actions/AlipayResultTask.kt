/*
 * Runs an Alipay payment for the order's orderInfo and reports the outcome by posting a PayResult
 * on EventBus, not by returning it; the blocking payV2 call runs on Dispatchers.IO and is awaited.
 */
package app.ui.actions

import android.util.Log
import androidx.fragment.app.FragmentActivity
import org.greenrobot.eventbus.EventBus
import app.event.PayResult
import com.alipay.sdk.app.PayTask
import com.ralterix.android.repository.network.api.model.PaymentOrderResponse
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.async
import kotlinx.coroutines.Dispatchers

suspend fun alipayResult(coroutineScope: CoroutineScope, activity: FragmentActivity, order: PaymentOrderResponse) {
    val result = coroutineScope.async(Dispatchers.IO) {
        PayTask(activity)
            .payV2(
                order.orderInfo,
                true
            )
    }.await()
    Log.e("dev-alipay", result.toString())
    // A missing resultStatus becomes an empty string and so takes the failure branch, where a
    // missing memo is also sent as empty.
    if ("9000" == (result["resultStatus"] ?: "")) {
        // 支付成功
        EventBus.getDefault().post(PayResult(true, ""))
    } else {
        // 支付失败
        EventBus.getDefault().post(PayResult(false, result["memo"] ?: ""))
    }
}
