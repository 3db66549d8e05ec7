/*
 * Submits payment for a trade number, with extension data and pay mode, through the payment
 * repository.
 */
package ad.dialog

import com.ralterix.android.repository.network.api.ad_dialog.AdDialogRepository
import com.ralterix.hidden.ad_dialog.FreeAdViewModel

/**
 * baseUrl is joined straight to the path, so it must end with a slash.
 */
suspend fun FreeAdViewModel.paymentTcAction(tradeNo: String, extension: String, payMode: String) =
    (payService.value as AdDialogRepository).paymentTc("${baseUrl}order/paymentTc", tradeNo, extension, payMode)
