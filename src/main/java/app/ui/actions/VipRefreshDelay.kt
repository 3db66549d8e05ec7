/*
 * Waits 100 ms without blocking its thread, then reads the adapter's selected item. If the scope
 * is cancelled during the wait, the read never happens.
 */
package app.ui.actions

import com.ralterix.hidden.ui.VipActivity
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay

/**
 * 延迟 100 毫秒后读取会员列表适配器的选中项。
 */
class VipRefreshDelay(private val activity: VipActivity) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        delay(100L)
        val item = activity.vipAdapter.getSelectedItem()
    }
}
