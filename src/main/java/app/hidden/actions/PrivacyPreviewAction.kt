/*
 * Acts as a two-argument click callback for PrivacyFragment's file list; the id chosen at
 * construction picks the behaviour. Id 0 opens a full-screen preview of every file in the adapter.
 * Any other id puts the fragment into select-all mode, marks the given position as selected,
 * changes the select-all label and shows the bottom action bar.
 */
package app.hidden.actions

import app.dialog3.AppUtils
import com.ralterix.hidden.ui.main.PrivacyFragment
import com.luck.picture.lib.basic.PictureSelector
import com.luck.picture.lib.entity.LocalMedia
import java.io.File
import app.view.ViewUtils

internal class PrivacyPreviewAction(
    private val fragment: PrivacyFragment,
    private val id: Int,
) : Function2<File, Int, Unit> {
    override fun invoke(data: File, position: Int) {
        when (id) {
            0 -> {
                val selectList: ArrayList<LocalMedia> = arrayListOf()
                // Every adapter file goes into the preview list in allFiles order, so position
                // must be an index into allFiles for the preview to open on the clicked item.
                for (files in fragment.mAdapter.allFiles) {
                    val media = LocalMedia.generateLocalMedia(
                        fragment.requireContext(),
                        files.path
                    )
                    selectList.add(media)
                }
                // The preview uses the shared image engine from AppUtils.
                PictureSelector.create(fragment)
                    .openPreview()
                    .setImageEngine(AppUtils.imageEngine)
                    .startActivityPreview(position, false, selectList)
            }

            else -> {
                // The flag is set before the adapter refresh, so the fragment already reads as
                // select-all while the selection redraws.
                fragment.allSelected = true
                fragment.mAdapter.notifyRefreshSelection(position, true)
                fragment.mDataBinding.mustSelectAllTv.text = "取消选择"
                ViewUtils.show(fragment.mDataBinding.mustBottomAny)
            }
        }
    }
}
