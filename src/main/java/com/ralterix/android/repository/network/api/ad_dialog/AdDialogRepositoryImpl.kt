/*
 * Fetches and submits ad-dialog payment data by passing AdDialogService calls through
 * NetworkCaller.request, which yields an ApiResult. Each method forwards its arguments unchanged
 * and maps the response with an identity lambda. Dependencies come lazily from Koin on first use.
 */
package com.ralterix.android.repository.network.api.ad_dialog

import app.network.call.ApiResult
import app.network.call.NetworkCaller
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject
import app.preferences.BillingConnection

class AdDialogRepositoryImpl : AdDialogRepository, KoinComponent {

    /**
     * SYNCHRONIZED lazy mode makes concurrent first accesses resolve the Koin instance only once.
     */
    private val api by inject<AdDialogService>(mode = LazyThreadSafetyMode.SYNCHRONIZED)
    private val userDataStore by inject<BillingConnection>(mode = LazyThreadSafetyMode.SYNCHRONIZED)
    private val transformer by inject<NetworkCaller>(mode = LazyThreadSafetyMode.SYNCHRONIZED)

    override suspend fun showTcInfo(url: String): ApiResult<ShowTcInfoBean> {
        // The first lambda performs the service call, and the second maps its result, which here
        // passes it through unchanged.
        return transformer.request({ api.showTcInfo(url, emptyMap()) }) { it }
    }

    override suspend fun createTc(
        url: String,
        productId: String,
        payType: String
    ): ApiResult<CreateTcBean> {
        return transformer.request({ api.createTc(url, productId, payType) }) { it }
    }

    override suspend fun paymentTc(
        url: String,
        productId: String,
        payType: String,
        orderNo: String
    ): ApiResult<PaymentTcBean> {
        return transformer.request({ api.paymentTc(url, productId, payType, orderNo) }) { it }
    }
}
