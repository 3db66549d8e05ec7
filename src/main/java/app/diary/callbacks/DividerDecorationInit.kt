/*
 * For kind 0, sets a DefaultDecoration's divider size to 12, and any other argument type fails the
 * cast. The shared INSTANCE uses kind 1 and ignores its argument.
 */
package app.diary.callbacks

import com.ralterix.hidden.extensions.DefaultDecoration

/** Divider setup (kind 0); other kinds ignore their argument. */
class DividerDecorationInit(private val kind: Int) : Function1<Any, Unit> {
    override fun invoke(arg: Any): Unit = when (kind) {
        0 -> { (arg as DefaultDecoration).setDividerSize(12); Unit }
        else -> { Unit }
    }
    companion object {
        val INSTANCE = DividerDecorationInit(1)
    }
}
