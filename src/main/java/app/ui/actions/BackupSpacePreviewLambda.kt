/*
 * Handles taps on BackupSpaceActivity's file list as a Function2 of a file and its position: kind
 * 0 opens a full-screen preview, and any other kind enters selection mode at that position.
 */
package app.ui.actions

import app.dialog3.AppUtils.imageEngine as ImageLoaderEngine
import app.event.VisibilityEvent
import app.view.ViewUtils
import com.ralterix.hidden.ui.BackupSpaceActivity
import com.luck.picture.lib.basic.PictureSelector
import com.luck.picture.lib.entity.LocalMedia
import java.io.File

class BackupSpacePreviewLambda(@JvmField val activity: BackupSpaceActivity, @JvmField val kind: Int) : Function2<Any?, Any?, Unit> {
    override fun invoke(o1: Any?, o2: Any?) {
        when (kind) {
            // o1 must be a File and o2 a Number, or the casts throw.
            0 -> onItemAction(o1 as File, (o2 as Number).toInt())
            else -> onItemAction(o1 as File, (o2 as Number).toInt())
        }
    }

    private fun onItemAction(file: File, i: Int) {
        when (kind) {
            0 -> {
                val locals = ArrayList<LocalMedia>()
                // The preview covers every adapter file, not just the tapped one, and starts at
                // index i, so i must be a valid index into allFiles; the file argument is not used
                // in this branch.
                activity.mAdapter.allFiles.forEach {
                    locals.add(LocalMedia.generateLocalMedia(activity, it.path))
                }
                PictureSelector.create(activity).openPreview()
                    .setImageEngine(ImageLoaderEngine)
                    .startActivityPreview(i, false, locals)
            }
            else -> {
                activity.mAdapter.updateSelection(true, position = i)
                ViewUtils.show(activity.mDataBinding.mustBottomAny)
                org.greenrobot.eventbus.EventBus.getDefault().post(VisibilityEvent(true))
            }
        }
    }
}
