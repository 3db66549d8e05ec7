/*
 * Runs the note loader inside the IO dispatcher and suspends until it returns.
 */
package app.ui.actions

import com.ralterix.hidden.ui.NoteActivity
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun noteLoaderLauncher(activity: NoteActivity) {
    withContext(Dispatchers.IO) { noteLoader(activity) }
}
