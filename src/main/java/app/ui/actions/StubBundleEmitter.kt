/*
 * Emits the captured Bundle into StubViewModel's _bundleFlow, so collectors of that flow receive
 * this same Bundle reference.
 */
package app.ui.actions

import android.os.Bundle
import com.ralterix.hidden.ui.StubViewModel
import kotlinx.coroutines.CoroutineScope

/**
 * 向 StubViewModel 的状态流发送 Bundle。
 */
class StubBundleEmitter(private val model: StubViewModel, private val bundle: Bundle) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        model._bundleFlow.emit(bundle)
    }
}
