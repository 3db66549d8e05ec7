/*
 * Runs as a suspend block over a coroutine scope it does not use, and hands back the result of
 * request untyped.
 */
package app.ui.actions

import com.ralterix.hidden.ui.UserViewModel
import kotlinx.coroutines.CoroutineScope

/**
 * Fetches the VIP plans (/order/vipList) through the model's repository.
 */
class VipListFetcher(private val model: UserViewModel) : suspend (CoroutineScope) -> Any? {
    override suspend fun invoke(scope: CoroutineScope): Any? {
        val repository = model.repository
        // Sends no request parameters, and the empty success handler saves nothing.
        return repository.networkCaller().request({ repository.api().getVipList(HashMap()) }, {}, { it })
    }
}
