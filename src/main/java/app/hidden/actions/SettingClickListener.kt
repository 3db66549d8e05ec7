package app.hidden.actions

import android.view.View
import com.ralterix.hidden.ui.main.CsctMainFragment

class SettingClickListener(private val fragment: CsctMainFragment, private val kind: Int) : Function1<View, Unit> {
    override fun invoke(it: View) {
        // Kind 0 opens icon settings and any other kind opens password settings.
        when (kind) {
            // requireActivity throws if the fragment is detached at click time.
            0 -> StubCollector.openIconSettings(fragment.requireActivity())
            else -> StubCollector.openPasswordSettings(fragment.requireActivity(), true, 4)
        }
    }
}
