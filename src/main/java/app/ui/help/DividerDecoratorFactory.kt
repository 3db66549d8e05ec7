/*
 * Configures a DefaultDecoration's divider. Kind 0 passes 11 to setDivider and switches to grid
 * orientation; any other kind passes 8 and leaves the orientation as it was.
 */
package app.ui.help

import app.decoration.DividerOrientation
import com.ralterix.hidden.extensions.DefaultDecoration

/** 为 DefaultDecoration 设置分割线参数。 */
internal class DividerDecoratorFactory(
    private val kind: Int
) : (DefaultDecoration) -> Unit {

    override fun invoke(decoration: DefaultDecoration) {
        when (kind) {
            0 -> {
                decoration.setDivider(11)
                decoration.orientation = DividerOrientation.GRID
            }


            else -> {
                decoration.setDivider(8)
            }
        }

    }

    /**
     * Two shared instances, for kind 0 and kind 1, that hold no state other than kind, so callers
     * can reuse them.
     */
    companion object {
         val defaultInstance: DividerDecoratorFactory = DividerDecoratorFactory(0)
        val altInstance: DividerDecoratorFactory = DividerDecoratorFactory(1)
    }
}
