/*
 * Writes a scan result into PrivacyFragment's views: the image and video counts, the two size
 * labels, the progress bar, the visibility of select-all, and the adapter's file list. It runs on
 * the main thread after PrivacyScanTask.
 */
package app.hidden.actions

import com.ralterix.hidden.ui.main.PrivacyFragment
import java.io.File
import kotlin.jvm.internal.Ref
import app.view.ViewUtils

internal object PrivacyStatsUpdater {
    fun run(
        fragment: PrivacyFragment,
        imageCount: Ref.IntRef,
        videoCount: Ref.IntRef,
        totalSize: Long,
        usedSize: Long,
        mediaList: ArrayList<File>,
    ) {
        fragment.mDataBinding.imageNumTv.setText(imageCount.element.toString())
        fragment.mDataBinding.videoNumTv.setText(videoCount.element.toString())
        // For example, totalSize 128 and usedSize 40 give sizeNum 88, shown as "88GB" beside
        // "128GB".
        val sizeNum = totalSize - usedSize
        fragment.mDataBinding.mustSpaceUseTv.text = "${sizeNum}GB"
        fragment.mDataBinding.mustSpaceAllTv.text = "${totalSize}GB"

        // With those numbers the bar has max 128 and progress 88, about 69% full; toInt truncates
        // values beyond Int range.
        fragment.mDataBinding.mustProgressBar.max = totalSize.toInt()
        fragment.mDataBinding.mustProgressBar.progress = sizeNum.toInt()
        // Select-all is offered only when at least one image or video was found.
        if (mediaList.isNotEmpty()) {
            ViewUtils.show(fragment.mDataBinding.mustSelectAllTv)
        } else {
            ViewUtils.hide(fragment.mDataBinding.mustSelectAllTv)
        }
        fragment.mAdapter.setStyle(0, mediaList)
    }
}
