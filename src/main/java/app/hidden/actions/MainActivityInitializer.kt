package app.hidden.actions

import com.ralterix.hidden.ui.main.MainActivity
import kotlinx.coroutines.Dispatchers
import app.core.CoroutineUtils

class MainActivityInitializer(private val activity: MainActivity) {
    /**
     * Only forwards to m4_2.E with GlideClearCacheCoroutine and does no other work.
     */
    suspend fun initialize() {
        CoroutineUtils.withContext(
            Dispatchers.IO,
            GlideClearCacheCoroutine(activity, null)
        )
    }
}
