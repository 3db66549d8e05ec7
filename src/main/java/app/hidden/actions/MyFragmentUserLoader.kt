/*
 * Suspends while the fragment's view model loads user info.
 */
package app.hidden.actions

import com.ralterix.hidden.ui.main.MyFragment

class MyFragmentUserLoader(private val fragment: MyFragment) {
    suspend fun loadUser() {
        fragment.viewModel.value.loadUserInfo()
    }
}
