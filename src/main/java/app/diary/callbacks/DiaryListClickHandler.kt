package app.diary.callbacks

import android.view.View
import app.ads2.AdLoader
import app.router.AppRouter
import com.ralterix.hidden.ui.diary.DiaryAddOrEditFragment
import com.ralterix.hidden.ui.diary.DiaryListFragment
import com.ralterix.hidden.ui.main.MyFragment

/** diary: open MyFragment (kind 0) / AdLoader then editor (kind 2) / forward click to the add button (other kinds); kind 1 receives AdLoader's result code. */
class DiaryListClickHandler(private val fragment: DiaryListFragment,
                            private val kind: Int,
                            ) : (Any?) -> Unit {
    override fun invoke(arg: Any?) {
        when (kind) {
            // Kind 1 is AdLoader's result callback and receives a number. Every other kind is a
            // view click.
            1 -> onResult((arg as Number).toInt())
            else -> invoke(arg as View)
        }
    }

    fun invoke(v: View) {
        when (kind) {
            0 -> AppRouter.startStubActivity(fragment.requireContext(), MyFragment::class.java.name, null)
            // This click does not open the editor directly. The editor opens only when AdLoader
            // later calls the kind-1 callback.
            2 -> AdLoader.show(fragment.requireActivity(), null, DiaryListCallback(fragment, 0), DiaryListClickHandler(fragment, 1), 18)
            else -> fragment.mBinding.btnAdd.performClick()
        }
    }

    /** Opens the diary editor when the result code is 200. */
    fun onResult(result: Int) {
        // Any other result code leaves the list screen as it is.
        if (result == 200) AppRouter.startStubActivity(fragment.requireContext(), DiaryAddOrEditFragment::class.java.name, null)
    }
}
