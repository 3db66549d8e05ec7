/*
 * Supplies a view model for an activity by choosing its class from an integer selector. The class
 * is resolved through Koin against the activity's own view model store, creation extras and Koin
 * scope, so repeated calls for the same class on one activity return the stored instance.
 */
package app.ui.actions

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModel
import com.ralterix.hidden.ad_dialog.FreeAdViewModel
import com.ralterix.hidden.ui.StubViewModel
import com.ralterix.hidden.ui.UserViewModel
import com.ralterix.hidden.ui.main.NoteLocalViewModel
import com.ralterix.hidden.ui.main.TabSwitchInsertAdViewModel
import org.koin.android.ext.android.getKoinScope
import org.koin.androidx.viewmodel.resolveViewModel
import org.koin.core.annotation.KoinInternalApi

public class ViewModelFactory(private val activity: ComponentActivity, private val selector: Int) : Function0<ViewModel> {
  
    @OptIn(KoinInternalApi::class)
    public override operator fun invoke(): ViewModel {
        val viewModelStore = activity.viewModelStore
        val extras = activity.defaultViewModelCreationExtras
        val scope = activity.getKoinScope()
        // Selectors 1 and 5 both map to NoteLocalViewModel, and any unlisted value, such as 0 or
        // 3, falls back to UserViewModel.
        val runtimeType = when(selector) {
            1, 5 -> NoteLocalViewModel::class
            11 -> FreeAdViewModel::class
            9 -> TabSwitchInsertAdViewModel::class
            7 -> StubViewModel::class
            else -> UserViewModel::class
        }
        val viewModel = resolveViewModel(
            runtimeType,
            viewModelStore,
            extras = extras,
            qualifier = null,
            scope = scope,
            parameters = null
        )
        return viewModel
    }
}
