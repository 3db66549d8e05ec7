package app.hidden.actions

import com.ralterix.hidden.ui.main.CTMainFragment
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/** Switches to the IO dispatcher and runs [CTMainAppLoader] for the captured fragment. */
suspend fun ctMainLaunch(fragment: CTMainFragment) {
    // Suspends the caller until CTMainAppLoader finishes on an IO thread.
    withContext(Dispatchers.IO) { CTMainAppLoader(fragment).load() }
}
