/*
 * Builds a picker intent for openable audio files and hands it, with the activity's result holder,
 * to BackupAppLoader, whose callback flow ImportResultCollector collects; invoke suspends until
 * that flow ends.
 */
package app.privacy

import android.content.Intent
import com.ralterix.hidden.ui.privacy.PrivateAudioActivity
import app.dialog3.BackupAppLoader
import kotlinx.coroutines.flow.callbackFlow

class AudioPickerTask(private val activity: PrivateAudioActivity) {
    suspend operator fun invoke() {
        val launchIntent: Intent = Intent(Intent.ACTION_GET_CONTENT)
        with(launchIntent) {
            addCategory(Intent.CATEGORY_OPENABLE)
            type = "audio/*"
        }

        callbackFlow(
            BackupAppLoader(activity.activityResultHolder, launchIntent)
        ).collect(ImportResultCollector(activity, 0))
    }

}
