package app.core

import app.calendar.ClickHandler

/**
 * The VIP path of the add-app confirmation: no dialog to close, so it runs the same insert as the
 * matching ClickHandler (kind 6 → 3 CTMainFragment, 7 → 4 CTSpaceFragment, 8 → 5 MainFragment).
 */
class ConfirmHandler(
    private val kind: Int,
    private val function: () -> Unit,
    private val fragment: Any?,
    private val entity: Any?,
) : () -> Unit {

    override fun invoke() {
        ClickHandler(kind - 3, function, fragment, entity).invoke {}
    }
}
