package ad.dialog

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelStoreOwner

/**
 * Owner producer handed to ViewModelFactoryLambda, by the caller's kind: the tutorial pages
 * TutorialDetailFragment (6) and TutorialNewFragment (8) share StubViewModel with their host
 * StubActivity, whose store holds it; the other fragments keep their view models in their own store.
 */
class AddApplicationLoadTask(
    private val fragment: Fragment,
    private val kind: Int
) : () -> ViewModelStoreOwner {
    override fun invoke(): ViewModelStoreOwner = when (kind) {
        6, 8 -> fragment.requireActivity()
        else -> fragment
    }
}
