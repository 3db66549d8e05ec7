package app.ui.actions

import app.network.call.ApiResult
import com.ralterix.hidden.ui.UserViewModel
import kotlinx.coroutines.CoroutineScope

/**
 * Stores a server note (/note/store) with the given text and, when one was uploaded, the picture's
 * address as urls (UserUpdateTask's form); a non-empty noteId names the note that is edited, whose
 * picture stays when no new one is given.
 */
fun AddNoteTask(viewModel: UserViewModel, content: String, noteId: String, imageUrl: String): suspend CoroutineScope.() -> ApiResult<Nothing> = {
    val repository = viewModel.repository
    val params = hashMapOf("content" to content)
    if (noteId.isNotEmpty()) {
        params["id"] = noteId
    }
    if (imageUrl.isNotEmpty()) {
        params["urls"] = imageUrl
    }
    repository.networkCaller().request({ repository.api.addNote(params) }, {}, { it })
}
