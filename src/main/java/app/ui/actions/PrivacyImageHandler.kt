package app.ui.actions

import app.view.gone
import app.view.visible
import app.dialog3.AppUtils
import com.ralterix.hidden.ui.PrivacyActivity
import com.luck.picture.lib.basic.PictureSelector
import com.luck.picture.lib.entity.LocalMedia
import java.io.File
import java.util.ArrayList

/**
 * Handles PrivacyActivity image click and long-click callbacks.
 */
internal class PrivacyImageHandler(
    private val activity: PrivacyActivity,
    private val handler: Int
) {
    operator fun invoke(file: File, position: Int) {
        // Handler 0 is a tap that opens a preview. Any other value is a long press, which enters
        // edit mode.
        when (handler) {
            0 -> {
                // onImageClick
                val fileBeans = ArrayList<LocalMedia>()
                // fileBeans is built from the adapter's files in the same order, so the file's
                // index there picks the same file in the preview.
                val fileList = activity.mAdapter.allFiles
                fileList.forEach { f ->
                    fileBeans.add(LocalMedia.generateLocalMedia(activity, f.path))
                }
                PictureSelector.create(activity).openPreview()
                    .setImageEngine(AppUtils.pictureSelectorEngine)
                    .startActivityPreview(fileList.indexOf(file), false, fileBeans)
            }
            else -> {
                // onImageLongClick
                activity.isEdit = true
                // The pressed item starts out selected, the add control is hidden and the bottom
                // bar is shown.
                activity.mAdapter.notifyRefreshSelection(position, isSelectMode = true)
                activity.mDataBinding.mustAddAny.gone()
                activity.mDataBinding.mustBottomAny.visible()
            }
        }
    }
}
