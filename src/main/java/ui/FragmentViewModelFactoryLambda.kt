/*
 * Chooses the ViewModel factory. It uses the owner's default factory if the owner implements
 * HasDefaultViewModelProviderFactory, and otherwise the fragment's, so a plain ViewModelStoreOwner
 * still gets a factory.
 */
package ui

import androidx.fragment.app.Fragment
import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner

class FragmentViewModelFactoryLambda(
    private val fragment: Fragment,           // outer (Fragment reference)
    private val owner: Lazy<ViewModelStoreOwner>
) : Function0<ViewModelProvider.Factory> {

    override fun invoke(): ViewModelProvider.Factory {
        val ownerValue = owner.value
        // The safe cast yields null for an owner without that interface, and that null triggers
        // the fallback below.
        val hasFactory = ownerValue as? HasDefaultViewModelProviderFactory
        var factory = hasFactory?.let { it.defaultViewModelProviderFactory }
        if (factory == null) {
            // 回退到 Fragment 自身的默认工厂
            factory = fragment.defaultViewModelProviderFactory
        }
        return factory
    }
}
