package app.ui.help

import app.network.call.SuccessResult
import com.ralterix.android.repository.network.api.model.ArticleListResponse
import com.ralterix.hidden.ui.help.ProblemFragment
import com.ralterix.hidden.ui.help.TutorialFragment

/** Shows the loaded common problems. */
fun loadProblemSuccess(fragment: ProblemFragment, result: SuccessResult) {
    fragment.adapter.setList((result.data as? ArticleListResponse)?.list)
}

/** Empties the problem list, which shows its empty view. */
fun showProblemError(fragment: ProblemFragment) {
    fragment.adapter.setList(null)
}

/** Shows the loaded tutorials. */
fun loadTutorialSuccess(fragment: TutorialFragment, result: SuccessResult) {
    fragment.adapter.setList((result.data as? ArticleListResponse)?.list)
}

/** Empties the tutorial grid, which shows "暂无网络，请检查后重试". */
fun showTutorialError(fragment: TutorialFragment) {
    fragment.adapter.setList(null)
}
