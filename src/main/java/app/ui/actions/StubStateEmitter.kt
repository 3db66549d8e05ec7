/*
 * Pushes an empty string into StubViewModel's _state flow when run inside a coroutine.
 */
package app.ui.actions

import com.ralterix.hidden.ui.StubViewModel
import kotlinx.coroutines.CoroutineScope

/**
 * 向 StubViewModel 的共享流发送空字符串。
 */
class StubStateEmitter(private val model: StubViewModel) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        model._state.emit("")
    }
}
