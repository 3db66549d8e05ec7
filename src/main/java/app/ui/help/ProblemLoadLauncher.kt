/*
 * Runs a newly built ProblemLoadSuspend on Dispatchers.IO. The caller stays suspended until both
 * loading and the main-thread result handling have finished.
 */
package app.ui.help

import com.ralterix.hidden.ui.help.ProblemFragment
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * 在 IO 调度器上执行 [ProblemLoadSuspend]。
 */
internal class ProblemLoadLauncher(
    private val fragment: ProblemFragment
) {

    suspend operator fun invoke() {
        withContext(Dispatchers.IO) {
            ProblemLoadSuspend(fragment).invoke()
        }
    }
}
