/*
 * Builds a new TutorialIndicatorAdapter bound to the item_tutorial_new_indicator layout on every
 * call. The companion instance lets callers share one factory, but the adapters it returns are
 * never shared.
 */
package app.ui.help

import com.cskskj.khide.R
import com.ralterix.hidden.ui.help.TutorialIndicatorAdapter

/** 创建使用 item_tutorial_new_indicator 布局的指示器对象。 */
internal class TutorialIndicatorFactory : () -> TutorialIndicatorAdapter {

    override fun invoke(): TutorialIndicatorAdapter {
        return TutorialIndicatorAdapter(R.layout.item_tutorial_new_indicator, null)
    }

    companion object {
        val instance: TutorialIndicatorFactory = TutorialIndicatorFactory()
    }
}
