/*
 * Fetches the "ISSUE" course data through the fragment's user view model, then switches to
 * Dispatchers.Main so the success or error handler runs on the main thread.
 */
package app.ui.help

import app.network.call.ErrorResult
import app.network.call.SuccessResult
import com.ralterix.hidden.ui.help.ProblemFragment
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * 加载 ISSUE 类型的数据，并在主线程处理成功或失败结果。
 */
internal class ProblemLoadSuspend(
    private val fragment: ProblemFragment
) {

    suspend operator fun invoke() {
        val userViewModel = fragment.userViewModel.value

        val result = userViewModel.fetchCourse("ISSUE")

        // fetchCourse runs on the caller's dispatcher, which is IO when started through
        // ProblemLoadLauncher. Results that are neither SuccessResult nor ErrorResult are dropped
        // without any callback.
        when (result) {
            is SuccessResult ->
                withContext(Dispatchers.Main) {
                    loadProblemSuccess(fragment, result)
                }

            is ErrorResult ->
                withContext(Dispatchers.Main) {
                    showProblemError(fragment)
                }

            else ->
                Unit
        }
    }
}
