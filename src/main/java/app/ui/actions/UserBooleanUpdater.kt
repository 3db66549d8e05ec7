package app.ui.actions

import com.ralterix.hidden.ui.UserViewModel

object UserBooleanUpdater {
    suspend fun update(model: UserViewModel, isAuto: Boolean): Any? {
        // Reloads the user; isAuto false keeps a user that is already loaded.
        return model.refreshUser(isAuto)
    }
}
