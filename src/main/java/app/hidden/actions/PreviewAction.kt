/*
 * Item handler for the backup space list: mode 0 opens a preview, and any other mode starts
 * selection.
 */
package app.hidden.actions

import app.dialog3.AppUtils
import com.ralterix.hidden.ui.main.BackupSpaceFragment
import com.luck.picture.lib.basic.PictureSelector
import com.luck.picture.lib.entity.LocalMedia
import app.view.show
import events.SelectionModeEvent
import org.greenrobot.eventbus.EventBus
import java.io.File

class PreviewAction(
    private val fragment: BackupSpaceFragment,
    private val mode: Int
) : (File, Int) -> Unit {
    override fun invoke(file: File, position: Int) {
        when (mode) {
            0 -> {
                // Every adapter file is wrapped as LocalMedia so the preview can page through the
                // whole list, opening at the tapped position.
                val items = ArrayList<LocalMedia>()
                fragment.adapter.allFiles.forEach { item ->
                    items.add(LocalMedia.generateLocalMedia(fragment.requireContext(), item.path))
                }
                PictureSelector.create(fragment)
                    .openPreview()
                    .setImageEngine(AppUtils.getImageEngine())
                    .startActivityPreview(position, false, items)
            }

            else -> {
                // Marks the item at position as selected, shows the bottom bar and posts true;
                // BackupSpaceClick mode 3 reverses each of these steps.
                fragment.adapter.notifyRefreshSelection(position, true)
                fragment.binding.mustBottomAny.show()
                EventBus.getDefault().post(SelectionModeEvent(true))
            }
        }
    }
}
