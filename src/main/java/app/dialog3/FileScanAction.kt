package app.dialog3

import android.media.MediaScannerConnection
import android.util.Log
import androidx.fragment.app.FragmentActivity
import java.io.File
import kotlin.jvm.internal.Ref

/**
 * Handles one file of a batch. Every action in the batch shares counter, so only the action that
 * brings it up to tasks invokes callback.
 */
class FileScanAction(
    val scanEnabled: Boolean,
    val file: File,
    val activity: FragmentActivity,
    val counter: Ref.IntRef,
    val tasks: Int,
    val callback: Function0<Unit>
) : Function1<Boolean, Unit> {

    override fun invoke(saved: Boolean) {
        // The original is deleted only once its copy is saved whole.
        if (scanEnabled && saved) {
            // The file is deleted first so the media scanner then drops the removed path from its
            // index.
            file.delete()
            MediaScannerConnection.scanFile(activity, arrayOf(file.absolutePath), null, null)
        }
        // Counted whether or not scanning ran, so the count still reaches tasks when scanning is
        // off.
        counter.element++
        Log.e("xgx-PrivacySpace", "saveSomeFileToPrivateStorage -> ${counter.element}/${tasks}")
        // The callback runs once, after the last file has been handled.
        if (counter.element == tasks) {
            callback.invoke()
        }
    }
}
