/*
 * Supplies a ComponentActivity's default ViewModel creation extras as a no-argument function, so
 * it can be passed wherever a () -> CreationExtras is expected.
 */
package app.click

import androidx.activity.ComponentActivity
import androidx.lifecycle.viewmodel.CreationExtras

/**
 * Provides ViewModel creation extras for ComponentActivity.
 */
class ActivityExtrasProvider(
    private val activity: ComponentActivity,
    private val kind: Int
) : Function0<CreationExtras> {

    override fun invoke(): CreationExtras = createExtras()

    private fun createExtras(): CreationExtras {
        // Every value of kind, including values with no branch of their own, reads the same
        // activity property.
        return when (kind) {
            0 -> activity.defaultViewModelCreationExtras
            1 -> activity.defaultViewModelCreationExtras
            else -> activity.defaultViewModelCreationExtras
        }
    }
}
