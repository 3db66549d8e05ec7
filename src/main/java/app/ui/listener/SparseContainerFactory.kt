/*
 * Each call supplies a new empty sparse container: a SparseIntArray when kind is 0, otherwise a
 * SparseArray. The companion holds one shared factory for each kind.
 */
package app.ui.listener

import android.util.SparseArray
import android.util.SparseIntArray

class SparseContainerFactory(
    private val kind: Int // 0 = SparseIntArray, 其他 = SparseArray<Object>
) : Function0<Any> {

    companion object {
        val intArrayFactory = SparseContainerFactory(0)
        val sparseArrayFactory = SparseContainerFactory(1)
    }

    override fun invoke(): Any = if (kind == 0) SparseIntArray() else SparseArray<Any>()
}
