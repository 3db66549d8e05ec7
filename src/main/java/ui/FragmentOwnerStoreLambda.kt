/*
 * Returns the ViewModelStore of the lazily resolved owner, which is resolved on first use. Both
 * mode branches read the same store.
 */
package ui

import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner

/**
 * Function0 Lambda：从 ViewModelStoreOwner 获取 ViewModelStore。
 */
class FragmentOwnerStoreLambda(
    private val owner: Lazy<ViewModelStoreOwner>,
    private val mode: Int
) : Function0<ViewModelStore> {

    override fun invoke(): ViewModelStore = when (mode) {
        0 -> owner.value.viewModelStore
        else -> owner.value.viewModelStore
    }
}
