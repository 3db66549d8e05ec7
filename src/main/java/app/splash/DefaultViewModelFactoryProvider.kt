/*
 * Hands back the activity's default ViewModel factory, read fresh on each invocation.
 */
package app.splash

import androidx.activity.ComponentActivity

internal class DefaultViewModelFactoryProvider( @JvmField val activity: ComponentActivity) : () -> androidx.lifecycle.ViewModelProvider.Factory {

    override operator fun invoke() = activity.defaultViewModelProviderFactory

}
