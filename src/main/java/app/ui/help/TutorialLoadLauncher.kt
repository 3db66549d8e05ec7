/*
 * Runs a newly built TutorialLoadSuspend on Dispatchers.IO. The caller stays suspended until both
 * loading and the main-thread result handling have finished.
 */
package app.ui.help

import com.ralterix.hidden.ui.help.TutorialFragment
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * 在 IO 调度器上执行 [TutorialLoadSuspend]。
 */
internal class TutorialLoadLauncher(
    private val fragment: TutorialFragment
) {

    suspend operator fun invoke() {
        withContext(Dispatchers.IO) {
            TutorialLoadSuspend(fragment).invoke()
        }
    }
}
