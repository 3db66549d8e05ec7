/*
 * Handles a tap on an item in a PictureBackupFragment grid as a (File, Int) callback. Mode 0 opens
 * a full-screen PictureSelector preview of every file in the adapter. Any other mode selects the
 * item and switches the screen into multi-select. Only position is read; the File argument is not
 * used.
 */
package app.hidden.actions

import app.event.SelectModeEvent
import app.dialog3.AppUtils
import app.view.show
import com.ralterix.hidden.ui.main.PictureBackupFragment
import com.luck.picture.lib.basic.PictureSelector
import com.luck.picture.lib.entity.LocalMedia
import org.greenrobot.eventbus.EventBus
import java.io.File
import java.util.ArrayList

class PictureBackupPreviewAction(
    private val fragment: PictureBackupFragment,
    private val mode: Int
) : (File, Int) -> Unit {
    
    override fun invoke(data: File, position: Int) {
        when (mode) {
            0 -> {
                // The preview list is rebuilt from adapter.allFiles on every tap, so it matches
                // what the adapter currently holds.
                val mediaList = ArrayList<LocalMedia>()
                fragment.adapter.allFiles.forEach {
                    mediaList.add(LocalMedia.generateLocalMedia(fragment.requireContext(), it.path))
                }
                // The preview opens at position within mediaList, which is in allFiles order, so
                // position 0 shows the first file.
                PictureSelector.create(fragment)
                    .openPreview()
                    .setImageEngine(AppUtils.imageEngine)
                    .startActivityPreview(position, false, mediaList)
            }
            else -> {
                // Selects the tapped item, shows the bottom action bar, and posts
                // SelectModeEvent(true) so EventBus subscribers can enter select mode too.
                fragment.adapter.notifyRefreshSelection(position, true)
                fragment.binding.mustBottomAny.show()
                EventBus.getDefault().post(SelectModeEvent(true))
            }
        }
    }
}
