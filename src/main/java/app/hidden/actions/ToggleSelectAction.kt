/*
 * Imports the given files into the video backup fragment, passing true to
 * importFromVideoBackupFragment only when mode is 0.
 */
package app.hidden.actions

import app.callback.MediaPickResult
import com.ralterix.hidden.ui.main.VideoBackupFragment
import java.io.File

class ToggleSelectAction(private val fragment: VideoBackupFragment, private val list: ArrayList<File>, private val mode: Int) : Function0<Unit> {
    override fun invoke() {
        MediaPickResult.importFromVideoBackupFragment(fragment, list, mode == 0)
    }
}
