/*
 * Switches the tutorial screen between issue types 0 and 1 by a captured index. Each branch sets
 * issueType and then calls updateIssues, and any other index closes the screen.
 */
package app.ui.actions

import android.view.View
import com.ralterix.hidden.ui.TutorialIssueActivity

/**
 * TutorialIssueActivity 的点击分发。
 * 每个实例捕获一个索引（0/1=设置类型并刷新，其余=返回）。
 */
class TutorialIssueClickHandler(private val activity: TutorialIssueActivity, private val clickIndex: Int) : (View) -> Unit {
    override fun invoke(view: View) {
        when (clickIndex) {
            0 -> {
                activity.issueType = 0
                activity.updateIssues()
            }

            1 -> {
                activity.issueType = 1
                activity.updateIssues()
            }

            else -> activity.finish()
        }
    }
}
