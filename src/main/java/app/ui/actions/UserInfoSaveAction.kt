package app.ui.actions

import com.ralterix.hidden.ui.UserViewModel
import app.repository.UserRepository

/**
 * Creates an order (/order/create) for goods first with pay type second.
 */
public suspend fun UserInfoSaveAction(viewModel: UserViewModel, first: String, second: String): Any? {
    val repo = viewModel.repository
    val repoImpl = repo as UserRepository
    val result = repoImpl.networkCaller().request(
        { repoImpl.api.createOrder(hashMapOf("goods_id" to first, "pay_type" to second)) }, {}, { it }
    )
    return result
}
