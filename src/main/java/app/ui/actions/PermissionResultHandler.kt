/*
 * Reports a permission outcome to a PermissionCallback by a captured index. Only index 1 calls
 * onGranted, passing the shared factory whose invoke returns Unit.
 */
package app.ui.actions

import app.ads2.PermissionCallback

/**
 * 按索引回调权限结果。
 * 每个实例捕获一个索引（1=授予，其余=拒绝）。
 */
class PermissionResultHandler(private val callback: PermissionCallback, private val callbackIndex: Int) : () -> Unit {
    override fun invoke() {
        when (callbackIndex) {
            0 -> callback.onDenied()
            1 -> callback.onGranted(AdapterFactory.emptyFactory)
            2 -> callback.onDenied()
            else -> callback.onDenied()
        }
    }
}
