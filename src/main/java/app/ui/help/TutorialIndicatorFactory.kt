package app.ui.help

import com.cskskj.khide.R
import com.ralterix.hidden.ui.help.`TutorialNewFragment$mIndicator$2$1`

/** 创建使用 item_tutorial_new_indicator 布局的指示器对象。 */
internal class TutorialIndicatorFactory : () -> Any {

    override fun invoke(): Any {
        // Each call builds a new indicator object; the shared instance only reuses the factory.
        return `TutorialNewFragment$mIndicator$2$1`(R.layout.item_tutorial_new_indicator, null)
    }

    companion object {
        val instance: TutorialIndicatorFactory = TutorialIndicatorFactory()
    }
}
