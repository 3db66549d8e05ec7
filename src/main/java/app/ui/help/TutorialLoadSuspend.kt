/*
 * Loads the course data named by the fragment's courseType through its view model, then switches
 * to Dispatchers.Main to pass the result to the tutorial success or error handler.
 */
package app.ui.help

import com.ralterix.hidden.ui.help.TutorialFragment
import app.network.call.ErrorResult
import app.network.call.SuccessResult
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * 按 courseType 加载教程数据，并在主线程处理成功或失败结果。
 */
internal class TutorialLoadSuspend(
    private val fragment: TutorialFragment
) {

    suspend operator fun invoke() {
        // The view model must be a UserViewModel or this cast throws. courseType is read once
        // before the request, so changing it later does not affect a load already running.
        val userViewModel = fragment.viewModel.value as com.ralterix.hidden.ui.UserViewModel
        val courseType = fragment.courseType

        val result = userViewModel.fetchCourse(courseType)

        // Any result type other than success or error is dropped without calling either handler.
        when (result) {
            is SuccessResult ->
                withContext(Dispatchers.Main) {
                    loadTutorialSuccess(fragment, result)
                }

            is ErrorResult ->
                withContext(Dispatchers.Main) {
                    showTutorialError(fragment)
                }

            else ->
                Unit
        }
    }
}
