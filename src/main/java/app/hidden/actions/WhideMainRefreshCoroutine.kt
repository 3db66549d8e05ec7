package app.hidden.actions

import com.ralterix.hidden.ui.main.WhideMainFragment
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class WhideMainRefreshCoroutine(private val fragment: WhideMainFragment) {
    suspend operator fun invoke() {
        withContext(Dispatchers.IO) {
            WhideLoadAppsCoroutine(fragment).invoke()
        }
    }
}
