package app.hidden.actions

import app.core.ActivityThreadHelper
import com.ralterix.hidden.ui.main.MyFragment

class UserStateObserver(
    private val fragment: MyFragment
) {
    suspend operator fun invoke() {
        // Each userState value is passed to an ActivityCallback for this fragment.
        ActivityThreadHelper.collectFlow(
            fragment.viewModel.value.userState,
            ActivityCallback(fragment)
        )
    }
}
