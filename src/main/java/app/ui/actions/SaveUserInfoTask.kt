package app.ui.actions

import app.repository.UserRepository
import com.ralterix.hidden.ui.UserViewModel

/**
 * Asks the server to pay order key (/order/payment) with pay type value.
 */
class SaveUserInfoTask(private val model: UserViewModel, private val key: String, private val value: String) {
    public suspend fun run() = (model
        .repository as UserRepository)
        .let { repository ->
            repository.networkCaller().request(
                { repository.api().paymentOrder(hashMapOf("order_no" to key, "pay_type" to value)) },
                {},
                { it }
            )
        }
}
