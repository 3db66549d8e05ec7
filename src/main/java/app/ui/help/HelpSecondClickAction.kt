/*
 * Routes each tap on the second help screen to a fixed action. The three help targets share
 * AppRouter.openHelp and differ only in their title and code string, and the tapped view is
 * ignored.
 */
package app.ui.help

import android.view.View
import app.router.AppRouter
import com.ralterix.hidden.ui.help.HelpActivity2

/**
 * 统一处理第二个帮助页里的一组点击
 *
 * kind = 0 -> 返回（finish）
 * kind = 1 -> 密码设置
 * kind = 2 -> 图标替换
 * 其他 -> 添加应用
 */
internal class HelpSecondClickAction(
    private val activity: HelpActivity2,
    private val kind: Int
) : (View) -> Unit {

    override fun invoke(view: View) {
        when (kind) {
            0 -> activity.finish()
            1 ->  AppRouter.openHelp(activity,"密码设置", "COURSE")
            2 ->  AppRouter.openHelp(activity,"图标替换", "CICON")
            else -> AppRouter.openHelp(activity,"添加应用", "CEAPP")
        }
    }
}
