/*
 * Routes clicks on the feedback screen by a captured index: close, confirm submission, or pick one
 * of three feedback types. Submitting only shows a toast and closes the screen; nothing is sent
 * from this handler.
 */
package app.ui.actions

import android.view.View
import app.core.ToastUtils
import com.ralterix.hidden.ui.FeedbackActivity

/**
 * FeedbackActivity 的点击分发。
 * 每个实例捕获一个索引（0=返回，1=提交，2/3/其余=选择反馈类型 0/1/2）。
 */
class FeedbackClickHandler(
    private val activity: FeedbackActivity,
    private val clickIndex: Int
) : (View) -> Unit {
    override fun invoke(view: View) {
        when (clickIndex) {
            0 -> activity.finish()
            1 -> {
                ToastUtils.show(activity, "提交成功")
                activity.finish()
            }

            2 -> activity.setFeedbackType(0)
            3 -> activity.setFeedbackType(1)
            else -> activity.setFeedbackType(2)
        }
    }
}
