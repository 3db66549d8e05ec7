/*
 * Fetches VIP plans and runs a purchase in two requests. requestPayment creates an order for the
 * ware key and pay type, then requests payment for its order number. It returns null after
 * emitting a failure PayResult. wxPay hands the order to the injected WxPayHelper. zfbPay needs
 * the current FragmentActivity and hands off to alipayResult.
 */
package com.ralterix.hidden.ui

import activity.ActivityStackManager
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.ViewModel
import app.dialog3.UserInfoHolder
import app.event.PayResult
import app.network.call.NetworkCaller
import app.network.call.SuccessResult
import app.payment.state.WxPayHelper
import app.ui.actions.alipayResult
import com.ralterix.android.repository.network.api.model.CreateOrderResponse
import com.ralterix.android.repository.network.api.model.PaymentOrderResponse
import com.ralterix.android.repository.network.api.model.VipListBean
import com.ralterix.android.repository.network.api.model.VipListResponse
import com.ralterix.android.repository.network.api.service.LoginService
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.flow
import org.koin.core.component.KoinComponent
import org.koin.core.component.get
import org.koin.core.component.inject

/**
 * VIP plans and their purchase: an order is created for the plan's ware key (/order/create),
 * its payment requested (/order/payment) and handed to WeChat Pay or Alipay. Failures before the
 * payment app answers come out on payResultFlow; Alipay's answer is posted as a PayResult event.
 */
class VipViewModel : ViewModel(), KoinComponent {

    private val service: LoginService by inject()
    private val networkCaller: NetworkCaller by inject()

    /**
     * There is no replay and one extra slot, so emit does not suspend while the slot is free. A
     * result emitted while nothing collects is dropped.
     */
    private val _payResultFlow = MutableSharedFlow<PayResult>(extraBufferCapacity = 1)

    val payResultFlow: SharedFlow<PayResult> = _payResultFlow.asSharedFlow()

    /** The plans, or null when they could not be loaded. */
    fun fetchVipList(): Flow<List<VipListBean>?> = flow {
        val result = networkCaller.request({ service.getVipList(HashMap()) }, {}, { it })
        // The flow emits once per collection, and each collection repeats the request. It emits
        // null when the call fails or the data is not a VipListResponse.
        emit(((result as? SuccessResult)?.data as? VipListResponse)?.list)
    }

    /**
     * The result is an empty string when no user or id is stored.
     */
    fun getUserId(): String = UserInfoHolder.userInfo?.id?.toString() ?: ""

    suspend fun wxPay(wareKey: String) {
        // requestPayment has already emitted the failure, so a null order only ends the call.
        val order = requestPayment(wareKey, PAY_TYPE_WECHAT) ?: return
        get<WxPayHelper>().pay(order)
    }

    suspend fun zfbPay(wareKey: String) {
        val order = requestPayment(wareKey, PAY_TYPE_ALIPAY) ?: return
        val activity = ActivityStackManager.instance?.currentActivity as? FragmentActivity
        if (activity == null) {
            _payResultFlow.emit(PayResult(false, "支付失败"))
            return
        }
        // coroutineScope returns only after any coroutine that alipayResult launches in this scope
        // has finished.
        coroutineScope { alipayResult(this, activity, order) }
    }

    private suspend fun requestPayment(wareKey: String, payType: Int): PaymentOrderResponse? {
        val created = networkCaller.request(
            { service.createOrder(hashMapOf("ware_key" to wareKey, "pay_type" to payType.toString())) }, {}, { it }
        )
        // order_no is sent with toString(), and pay_type as the string "1" or "2".
        val orderNo = ((created as? SuccessResult)?.data as? CreateOrderResponse)?.order_no
        if (orderNo == null) {
            _payResultFlow.emit(PayResult(false, "订单创建失败"))
            return null
        }
        val payment = networkCaller.request(
            { service.paymentOrder(hashMapOf("order_no" to orderNo.toString(), "pay_type" to payType.toString())) }, {}, { it }
        )
        val order = (payment as? SuccessResult)?.data as? PaymentOrderResponse
        // A failure is emitted, and null is still returned so the callers stop.
        if (order == null) {
            _payResultFlow.emit(PayResult(false, "发起订单支付失败"))
        }
        return order
    }

    companion object {
        const val PAY_TYPE_WECHAT = 1
        const val PAY_TYPE_ALIPAY = 2
    }
}
