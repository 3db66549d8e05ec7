/*
 * Builds a document picker intent and, like the audio picker, hands it with the activity's
 * document result holder to BackupAppLoader, collecting the resulting flow with
 * ImportResultCollector.
 */
package app.privacy

import android.content.Intent
import com.ralterix.hidden.ui.privacy.PrivateDocumentActivity
import app.dialog3.BackupAppLoader
import kotlinx.coroutines.flow.callbackFlow

class DocumentPickerTask(private val activity: PrivateDocumentActivity) {
    suspend operator fun invoke() {
        val launchIntent: Intent = Intent(Intent.ACTION_GET_CONTENT).apply {
            // CATEGORY_OPENABLE limits results to URIs that can be opened as streams.
            addCategory(Intent.CATEGORY_OPENABLE)
            type = "*/*"
            putExtra(Intent.EXTRA_MIME_TYPES, arrayOf(
                "text/plain",
                "text/html",
                "application/pdf",
                "application/msword", // .doc
                "application/vnd.ms-excel", // .xls
                "application/vnd.ms-powerpoint", // .ppt
                "application/vnd.openxmlformats-officedocument.wordprocessingml.document", // .docx
                "application/vnd.openxmlformats-officedocument.spreadsheetml.sheet", // .xlsx
                "application/vnd.openxmlformats-officedocument.presentationml.presentation" // .pptx
            ))
        }

        callbackFlow(
            BackupAppLoader(activity.documentResultHolder, launchIntent)
        ).collect(ImportResultCollector(activity, 1))
    }

}
