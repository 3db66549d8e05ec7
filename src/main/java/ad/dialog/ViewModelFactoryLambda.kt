/*
 * Each invoke calls ownerProvider again, picks one view model type by factoryIndex and fetches it
 * through Koin's getViewModel with no qualifier. The returned owner must be a ViewModelStoreOwner.
 * UserViewModel and StubViewModel take creation extras from the owner when it is a
 * ComponentActivity. Every other case uses the fragment's extras.
 */
package ad.dialog

import androidx.activity.ComponentActivity
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelStoreOwner
import com.ralterix.hidden.ad_dialog.FreeAdViewModel
import com.ralterix.hidden.ui.StubViewModel
import com.ralterix.hidden.ui.UserViewModel
import com.ralterix.hidden.ui.diary.DiaryViewModel
import com.ralterix.hidden.ui.main.NoteLocalViewModel
import com.ralterix.hidden.ui.viemodel.WeatherViewModel
import org.koin.androidx.viewmodel.ext.android.getViewModel

// Resolves the view model chosen by factoryIndex in the store of the owner given by ownerProvider,
// using the fragment's scope; some cases prefer the owning activity's creation extras.
class ViewModelFactoryLambda(private val fragment: Fragment, private val ownerProvider: () -> Any, private val factoryIndex: Int) : Function0<ViewModel> {
    override fun invoke(): ViewModel {
        return when (factoryIndex) {
            // Index 0 gives FreeAdViewModel; the owner cast throws ClassCastException if the
            // provider returns something that is not a ViewModelStoreOwner.
            0 -> (ownerProvider()).let { owner: Any -> fragment.getViewModel<FreeAdViewModel>(null, { owner as ViewModelStoreOwner }, { fragment.defaultViewModelCreationExtras }) }
            1, 2 -> (ownerProvider()).let { owner: Any -> fragment.getViewModel<DiaryViewModel>(null, { owner as ViewModelStoreOwner }, { fragment.defaultViewModelCreationExtras }) }
            // Six indices share UserViewModel; for example, index 8 with an activity owner uses
            // that activity's extras, while a fragment owner falls back to this fragment's.
            3, 5, 7, (8), (10), (11) -> (ownerProvider()).let { owner: Any -> fragment.getViewModel<UserViewModel>(null, { owner as ViewModelStoreOwner }, { (owner as? ComponentActivity)?.defaultViewModelCreationExtras ?: fragment.defaultViewModelCreationExtras }) }
            4, 6 -> (ownerProvider()).let { owner: Any -> fragment.getViewModel<StubViewModel>(null, { owner as ViewModelStoreOwner }, { (owner as? ComponentActivity)?.defaultViewModelCreationExtras ?: fragment.defaultViewModelCreationExtras }) }
            // Index 9 gives WeatherViewModel; any index outside 0 to 11, negatives included, falls
            // through to NoteLocalViewModel.
            9 -> (ownerProvider()).let { owner: Any -> fragment.getViewModel<WeatherViewModel>(null, { owner as ViewModelStoreOwner }, { fragment.defaultViewModelCreationExtras }) }
            else -> (ownerProvider()).let { owner: Any -> fragment.getViewModel<NoteLocalViewModel>(null, { owner as ViewModelStoreOwner }, { fragment.defaultViewModelCreationExtras }) }
        }
    }
}
