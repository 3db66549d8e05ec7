package ad.dialog

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelStoreOwner

/**
 * Owner producer handed to ViewModelFactoryLambda: the fragment's view models live in the
 * fragment's own store. The kind tells the call sites apart and does not change the owner.
 */
class AddApplicationLoadTask(
    private val fragment: Fragment,
    @Suppress("unused") private val kind: Int
) : () -> ViewModelStoreOwner {
    override fun invoke(): ViewModelStoreOwner = fragment
}
