/*
 * Picks the ViewModel factory for a fragment. It uses the default factory of the lazily resolved
 * owner when the owner provides one, and otherwise the fragment's own default factory.
 */
package ui

import androidx.fragment.app.Fragment
import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner

/**
 * Function0 Lambda：从 HasDefaultViewModelProviderFactory 获取默认 ViewModelProvider.Factory。
 */
class FragmentDefaultFactoryLambda(
    private val fragment: Fragment,
    private val owner: Lazy<ViewModelStoreOwner>
) : Function0<ViewModelProvider.Factory> {

    override fun invoke(): ViewModelProvider.Factory {
        val ownerValue = owner.value
        val hasFactory = ownerValue as? HasDefaultViewModelProviderFactory
        var factory = hasFactory?.let { it.defaultViewModelProviderFactory }
        // The factory is null only when the owner does not implement
        // HasDefaultViewModelProviderFactory, because that property itself is non-null.
        if (factory == null) {
            factory = fragment.defaultViewModelProviderFactory
        }
        return factory
    }
}
