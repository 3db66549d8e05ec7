package app.ui.actions

import app.repository.UserRepositoryImpl
import com.ralterix.hidden.ui.UserViewModel

object UserBooleanUpdater {
    suspend fun update(model: UserViewModel, isAuto: Boolean): Any? {
        // Throws ClassCastException unless the repository is a UserRepositoryImpl; the update
        // result is returned unchanged.
        return (model.getRepository() as UserRepositoryImpl).updateFlag(isAuto)
    }
}
