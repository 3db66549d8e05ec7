/*
 * Handles a tap on a file in the video backup list according to kind. Kind 0 opens a full-screen
 * preview of every listed file, starting at the tapped position. Any other kind enters selection
 * mode: it marks the tapped item, shows the bottom bar and broadcasts the mode change on the
 * EventBus.
 */
package app.hidden.actions

import app.dialog3.AppUtils
import app.event.SelectModeEvent
import app.view.ViewUtils
import com.ralterix.hidden.ui.main.VideoBackupFragment
import com.luck.picture.lib.basic.PictureSelector
import com.luck.picture.lib.entity.LocalMedia
import org.greenrobot.eventbus.EventBus
import java.io.File

class ItemActionHandler(private val fragment: VideoBackupFragment, private val kind: Int) : (File, Int) -> Unit {
    override fun invoke(file: File, position: Int) {
        onItemAction(file, position)
    }

    private fun onItemAction(file: File, position: Int) {
        when (kind) {
            0 -> {
                val selectList = ArrayList<LocalMedia>()
                // The preview list is built from all files in adapter order, so position points at
                // the same item in the preview.
                for (f in fragment.adapter.allFiles) {
                    val media = LocalMedia.generateLocalMedia(fragment.requireContext(), f.path)
                    selectList.add(media)
                }

                PictureSelector.create(fragment)
                    .openPreview()
                    .setImageEngine(AppUtils.getImageEngine())
                    .startActivityPreview(position, false, selectList)
            }
            else -> {
                fragment.adapter.notifyRefreshSelection(position, true)
                ViewUtils.show(fragment.binding.mustBottomAny)
                EventBus.getDefault().post(SelectModeEvent(true))
            }
        }
    }
}
