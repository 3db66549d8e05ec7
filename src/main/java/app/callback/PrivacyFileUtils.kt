package app.callback

import com.ralterix.hidden.ui.privacy.PrivateVideoActivity
import java.io.File

object PrivacyFileUtils {

    /**
     * Moves picked videos into the private space as every import does
     * (MediaPickResult.importFromPrivateVideoActivity): a copy under filesDir, the phone's copy
     * deleted with deleteOriginal, then the list reloads and the loading dialog closes.
     */
    @JvmStatic
    fun processFiles(activity: PrivateVideoActivity, files: List<File>, deleteOriginal: Boolean) =
        MediaPickResult.importFromPrivateVideoActivity(activity, ArrayList(files), deleteOriginal)
}
