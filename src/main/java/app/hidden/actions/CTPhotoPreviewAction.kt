/*
 * Handles a tap on an item in a CTPhotoFragment grid as a (File, Int) callback. Mode 0 opens a
 * full-screen PictureSelector preview of every file in privacyAdapter. Any other mode marks the
 * item selected and switches the screen into multi-select. Only position is read; the File
 * argument is not used.
 */
package app.hidden.actions

import app.event.SelectModeEvent
import app.dialog3.AppUtils
import app.view.show
import com.ralterix.hidden.ui.main.CTPhotoFragment
import com.luck.picture.lib.basic.PictureSelector
import com.luck.picture.lib.entity.LocalMedia
import org.greenrobot.eventbus.EventBus
import java.io.File
import java.util.ArrayList

class CTPhotoPreviewAction(
    private val fragment: CTPhotoFragment,
    private val mode: Int
) : (File, Int) -> Unit {
    
    override fun invoke(data: File, position: Int) {
        when (mode) {
            0 -> {
                // The preview list is rebuilt on each tap from allFiles, so it matches the
                // adapter's current contents.
                val mediaList = ArrayList<LocalMedia>()
                fragment.privacyAdapter.allFiles.forEach {
                    mediaList.add(LocalMedia.generateLocalMedia(fragment.requireContext(), it.path))
                }
                // The preview starts at position within mediaList, which follows allFiles order,
                // so position 2 shows the third file.
                PictureSelector.create(fragment)
                    .openPreview()
                    .setImageEngine(AppUtils.imageEngine)
                    .startActivityPreview(position, false, mediaList)
            }
            else -> {
                // Selects the tapped item, shows the bottom action bar, and posts
                // SelectModeEvent(true) so EventBus subscribers can enter select mode too.
                fragment.privacyAdapter.notifyRefreshSelection(position, true)
                fragment.binding.mustBottomAny.show()
                EventBus.getDefault().post(SelectModeEvent(true))
            }
        }
    }
}
