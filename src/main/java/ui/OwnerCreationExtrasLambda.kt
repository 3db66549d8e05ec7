/*
 * Gives the creation extras for a ViewModel request. These are the owner's defaults when it
 * implements HasDefaultViewModelProviderFactory, and CreationExtras.Empty otherwise, matching
 * FragmentOwnerCreationExtrasLambda.
 */
package ui

import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras

/**
 * 创建扩展属性 (creation extras) 的 lambda：从 ViewModelStoreOwner 获取 HasDefaultViewModelProviderFactory 的 defaultViewModelCreationExtras。
 */
class OwnerCreationExtrasLambda(
    private val owner: Lazy<ViewModelStoreOwner>
) : Function0<CreationExtras> {

    override fun invoke(): CreationExtras {
        // Reading value resolves the lazy owner here, so the owner must be ready when the extras
        // are requested.
        val ownerValue = owner.value
        return if (ownerValue is HasDefaultViewModelProviderFactory) {
            ownerValue.defaultViewModelCreationExtras
        } else {
            CreationExtras.Empty
        }
    }
}
