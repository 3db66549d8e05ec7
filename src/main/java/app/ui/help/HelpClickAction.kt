/*
 * Turns taps on HelpActivity into either closing it or jumping its view pager to a fixed page. The
 * tapped view is never read.
 */
package app.ui.help

import android.view.View
import com.ralterix.hidden.ui.help.HelpActivity

/**
 * 帮助页点击监听器。
 * - kind = 0 -> 返回（finish）
 * - kind = 1 -> 切换到第 0 页
 * - 其他 -> 切换到第 1 页
 */
internal class HelpClickAction(
    private val activity: HelpActivity,
    private val kind: Int
) : (View) -> Unit {

    override fun invoke(view: View) {
        when (kind) {
            0 -> activity.finish()
            1 -> {
                // The call is skipped when the page is already showing. Passing false switches
                // pages without the smooth-scroll animation.
                if (activity.mDataBinding.viewPager.currentItem != 0) {
                    activity.mDataBinding.viewPager.setCurrentItem(0, false)
                }
            }
            else -> {
                if (activity.mDataBinding.viewPager.currentItem != 1) {
                    activity.mDataBinding.viewPager.setCurrentItem(1, false)
                }
            }
        }
    }
}
