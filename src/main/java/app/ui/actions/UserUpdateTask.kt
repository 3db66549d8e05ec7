package app.ui.actions

import com.ralterix.hidden.ui.UserViewModel
import app.repository.UserRepository

/**
 * Stores a note with content key and picture addresses value (/note/store).
 */
suspend fun UserUpdateTask(model: UserViewModel, key: String, value: String) = (model.repository as UserRepository).let { repository -> repository.networkCaller().request({ repository.api.addNote(hashMapOf("content" to key, "urls" to value)) }, {}, { it }) }
