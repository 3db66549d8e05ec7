/*
 * Acts on a tapped photo of CTPhotoFragment's list, depending on the kind fixed at construction.
 */
package app.hidden.actions

import app.event.SelectModeEvent
import app.dialog3.AppUtils.imageEngine as PictureEngine
import app.view.ViewUtils
import com.ralterix.hidden.ui.main.CTPhotoFragment
import com.luck.picture.lib.basic.PictureSelector
import com.luck.picture.lib.entity.LocalMedia
import java.io.File
import java.util.ArrayList

/** Photo-page item action by captured kind: 0 previews all photos from the tapped one,
 *  otherwise selects the item, shows the bottom bar and posts a [SelectModeEvent]. */
class CTPhotoItemAction(
    private val fragment: CTPhotoFragment,
    private val kind: Int,
) : (Int, File) -> Unit {
    override fun invoke(position: Int, file: File) {
        // Until the fragment has an adapter, the tap does nothing.
        val adapter = fragment.privacyAdapter ?: return
        when (kind) {
            0 -> {
                // The preview list holds every adapter file in order, and position indexes into it
                // as the starting photo.
                val photos = ArrayList<LocalMedia>()
                for (item in adapter.allFiles) {
                    // requireContext throws if the fragment is detached.
                    photos.add(LocalMedia.generateLocalMedia(fragment.requireContext(), item.path))
                }
                PictureSelector.create(fragment)
                    .openPreview().setImageEngine(PictureEngine)
                    .startActivityPreview(position, false, photos)
            }
            else -> {
                // Selection is marked in the adapter before the bar appears and the event is
                // posted.
                adapter.notifyRefreshSelection(position, true)
                ViewUtils.show(fragment.binding?.mustBottomAny)
                org.greenrobot.eventbus.EventBus.getDefault().post(SelectModeEvent(true))
            }
        }
    }
}
