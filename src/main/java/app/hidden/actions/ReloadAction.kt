/*
 * Reloads the helper's data for the target's fragment, passing null as the second argument.
 */
package app.hidden.actions

import app.util.PermissionHelper

class ReloadAction(private val target: PermissionHelper) : Function0<Unit> {
    override fun invoke() {
        target.helper.load(target.fragment, null)
    }
}
