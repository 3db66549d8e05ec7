/*
 * Creates an order for a goods id and pay-mode id through the view model's payment repository.
 */
package ad.dialog

import com.ralterix.android.repository.network.api.ad_dialog.AdDialogRepository
import com.ralterix.hidden.ad_dialog.FreeAdViewModel

/**
 * The cast throws unless payService holds an AdDialogRepository.
 */
suspend fun FreeAdViewModel.createTcAction(goodsId: String, payModeId: String) =
    (payService.value as AdDialogRepository).createTc("${baseUrl}order/createTc", goodsId, payModeId)
