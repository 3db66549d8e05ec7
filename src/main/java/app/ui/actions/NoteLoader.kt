/*
 * Loads user data on the IO dispatcher, then switches to the main thread to hand a success result
 * to the note-list task or, on error, to run the network-error task.
 */
package app.ui.actions

import app.network.call.ErrorResult
import app.network.call.SuccessResult
import com.ralterix.hidden.ui.NoteActivity
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun noteLoader(activity: NoteActivity) {
    val userViewModel = activity.userViewModel.value

    when (val result = withContext(Dispatchers.IO) { UserDataLoader.load(userViewModel) }) {
        is SuccessResult -> {
            withContext(Dispatchers.Main) { NoteListLoadTask(activity, result, null).invoke(this, null) }
        }
        is ErrorResult ->
            withContext(Dispatchers.Main) { NetworkErrorTask(activity, null).invoke(this, null) }
    }
}
