/*
 * Returns a coroutine body that, once launched in a scope, passes the activity to the callback on
 * an IO thread, so the callback must not touch views directly.
 */
package app.dialog3

import androidx.fragment.app.FragmentActivity
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

// 协程体：切换到 IO 调度器后执行回调
fun PrivacyDialogSuspend(
    activity: FragmentActivity,
    callback: (Any) -> Unit
): suspend CoroutineScope.() -> Unit = {
    withContext(Dispatchers.IO) {
        callback(activity)
    }
}
