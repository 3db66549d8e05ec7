package app.dialog3

import app.network.call.SuccessResult
import org.koin.core.context.GlobalContext
import app.repository.ServerTimeRequest
import app.repository.UserRepository
import kotlinx.coroutines.CoroutineScope

/** Coroutine body that stores the server time, falling back to the local clock on failure. */
fun loadVipDueTime(then: Function0<Unit>): suspend CoroutineScope.() -> Unit = {
    val repository = GlobalContext.get().get<UserRepository>()
    val result = repository.networkCaller().request(
        request = ServerTimeRequest(repository, null),
        transform = { it }
    )
    if (result is SuccessResult) {
        // The reply is parsed as milliseconds, and toLong throws on a non-numeric body.
        ServerTimeHolder.offset = (result.data as String).toLong()
        then()
    } else {
        // On failure the local clock is used instead, so then runs on both paths.
        ServerTimeHolder.offset = System.currentTimeMillis()
        then()
    }
}
