package app.ui.actions

import app.network.call.ApiResult
import com.ralterix.hidden.ui.UserViewModel
import kotlinx.coroutines.CoroutineScope

/**
 * Stores a server note (/note/store) with the given text; a non-empty noteId names the note that
 * is edited.
 */
fun AddNoteTask(viewModel: UserViewModel, content: String, noteId: String): suspend CoroutineScope.() -> ApiResult<Nothing> = {
    val repository = viewModel.repository
    val params = hashMapOf("content" to content)
    if (noteId.isNotEmpty()) {
        params["id"] = noteId
    }
    repository.networkCaller().request({ repository.api.addNote(params) }, {}, { it })
}
