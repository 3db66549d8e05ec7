/*
 * Reacts to a file tap in the video fragment by forwarding to handleFileSelected. The captured
 * index picks between opening a full-screen preview and entering multi-select mode.
 */
package app.hidden.actions

import app.event.SelectModeEvent
import app.dialog3.AppUtils.imageEngine as PictureEngine
import app.view.ViewUtils
import com.ralterix.hidden.ui.main.CTVideoFragment
import com.luck.picture.lib.basic.PictureSelector
import com.luck.picture.lib.entity.LocalMedia
import java.util.ArrayList

/** Handles a tapped file by captured index: 0 opens the preview over all files of the adapter,
 *  otherwise selects the item, shows the bottom bar and posts a [SelectModeEvent]. */
class CTVideoFileHandler(
    private val fragment: CTVideoFragment,
    private val index: Int,
) : (java.io.File, Int) -> Unit {
    /**
     * Lets an instance be passed wherever a (File, Int) callback is expected; neither branch uses
     * the file argument.
     */
    override fun invoke(file: java.io.File, pos: Int) {
        handleFileSelected(file, pos)
    }

    fun handleFileSelected(file: java.io.File, position: Int) {
        val i = index
        val host = fragment
        when (i) {
            0 -> {
                // Rebuilt on each tap from every adapter file, so the position handed to the
                // preview must index into allFiles in the same order.
                val videos = ArrayList<LocalMedia>()
                for (item in host.adapter.allFiles) {
                    videos.add(LocalMedia.generateLocalMedia(host.requireContext(), item.path))
                }
                PictureSelector.create(host)
                    .openPreview().setImageEngine(PictureEngine)
                    .startActivityPreview(position, false, videos)
            }
            else -> {
                host.adapter.notifyRefreshSelection(position, true)
                val bottomBar = host.binding.mustBottomAny
                ViewUtils.show(bottomBar)
                org.greenrobot.eventbus.EventBus.getDefault().post(SelectModeEvent(true))
            }
        }
    }
}
