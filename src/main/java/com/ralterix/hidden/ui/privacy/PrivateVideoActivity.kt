/*
 * Lists the videos kept under filesDir and lets the user import, preview, export or delete them.
 * onCreate wires one PrivacyAdapter: a tap opens a full-screen preview, and a long press selects
 * that row and enters select mode. The header and bottom-bar views get VideoClickHandler actions 0
 * to 4. The scan runs on lifecycleScope through reloadData. selectMode and isSelectAll hold the
 * selection state. enterSelectMode and exitSelectMode switch the header text and the two bars
 * directly, with no shared helper.
 */
package com.ralterix.hidden.ui.privacy

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.lifecycle.lifecycleScope
import app.dialog3.AppUtils
import app.hidden.actions.PrivateActivityTag
import app.privacy.VideoClickHandler
import app.privacy.VideoScanLauncher
import app.splash.UiActionHandler
import app.tasks.DispatchTask
import app.ui.actions.SelectAllCallback
import app.view.onClick
import com.ralterix.hidden.databinding.ActivityPrivateVideoBinding
import com.ralterix.hidden.ui.BaseActivity
import com.luck.picture.lib.basic.PictureSelector
import com.luck.picture.lib.entity.LocalMedia
import com.ralterix.hidden.ui.adapter.PrivacyAdapter
import kotlinx.coroutines.launch
import ui.widget.FullScreenDialog

/**
 * Hidden videos (kept in the app's files directory): import from the gallery, preview, and in
 * select mode export or delete.
 */
class PrivateVideoActivity : BaseActivity() {

    lateinit var mDataBinding: ActivityPrivateVideoBinding

    @JvmField
    var adapter: PrivacyAdapter? = null

    @JvmField
    var mAdapter: PrivacyAdapter? = null

    /**
     * selectAll reads and writes this field; it is cleared only in exitSelectMode.
     */
    @JvmField
    var isSelectAll = false

    var selectAll: Boolean
        get() = isSelectAll
        set(value) {
            isSelectAll = value
        }

    var selectMode = false

    @JvmField
    var loadingDialog: FullScreenDialog? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        mDataBinding = ActivityPrivateVideoBinding.inflate(layoutInflater)
        setContentView(mDataBinding.root)
        val privacyAdapter = PrivacyAdapter(this)
        privacyAdapter.init(mDataBinding.recyclerView)
        // Each tap rebuilds a LocalMedia list from every file in the adapter, so the preview can
        // swipe across all videos starting at the tapped index.
        privacyAdapter.selectionListener = SelectAllCallback(this, 4)
        // As the album's PrivateAlbumItemAction: a tap previews from the file's index, a long
        // press enters select mode with that file selected.
        privacyAdapter.itemClickListener = { index, _ ->
            val media = privacyAdapter.allFiles.mapTo(ArrayList()) { LocalMedia.generateLocalMedia(this, it.path) }
            PictureSelector.create(this).openPreview().setImageEngine(AppUtils.imageEngine).startActivityPreview(index, false, media)
        }
        // Selecting the pressed row before enterSelectMode means the new edit bar opens with one
        // item already chosen.
        privacyAdapter.itemLongClickListener = { index, _ ->
            selectMode = true
            privacyAdapter.updateSelection(true, position = index)
            enterSelectMode()
        }
        adapter = privacyAdapter
        mAdapter = privacyAdapter
        mDataBinding.backAny.onClick(VideoClickHandler(this, 0))
        mDataBinding.tvSelect.onClick(VideoClickHandler(this, 1))
        mDataBinding.llImportNow.onClick(VideoClickHandler(this, 2))
        mDataBinding.tvExport.onClick(VideoClickHandler(this, 3))
        mDataBinding.tvDelete.onClick(VideoClickHandler(this, 4))
        mDataBinding.llSelectAll.onClick { UiActionHandler(17, this, mDataBinding).invoke(it) }
        // Runs last, after every listener is set, so loaded rows are clickable at once.
        reloadData()
    }

    fun reloadData() {
        // The scan is tied to the activity and is cancelled when it is destroyed.
        lifecycleScope.launch { VideoScanLauncher(filesDir, this@PrivateVideoActivity)() }
    }

    /**
     * Same as reloadData; each call starts a new scan.
     */
    fun refreshList() = reloadData()

    fun showAddFileDialog() {
        DispatchTask(this, 21).invoke()
    }

    /**
     * Changes only the flag and views; it does not clear the adapter's selection, so a
     * long-pressed row stays selected.
     */
    fun enterSelectMode() {
        selectMode = true
        mDataBinding.tvSelect.text = "取消选择"
        mDataBinding.llImportNow.visibility = View.GONE
        mDataBinding.llBottomEdit.visibility = View.VISIBLE
    }

    fun exitSelectMode() {
        selectMode = false
        isSelectAll = false
        // The selection is cleared before the views are restored, so no row stays marked after
        // leaving.
        adapter?.notifyRefreshSelection(isSelectMode = false)
        mDataBinding.tvSelect.text = "选择"
        mDataBinding.llImportNow.visibility = View.VISIBLE
        mDataBinding.llBottomEdit.visibility = View.GONE
    }

    /** The picker was closed without a choice. */
    fun onSelectCancel() {
        // Does nothing if no loading dialog is set.
        loadingDialog?.dismiss()
    }

    fun showEmptyView() {
        mDataBinding.tvSelect.visibility = View.GONE
        // Select mode is left only if it is on, so an empty list never keeps the edit bar visible.
        if (selectMode) exitSelectMode()
    }

    companion object {
        @JvmField
        val TAG: PrivateActivityTag = PrivateActivityTag.getInstance()

        /**
         * The same instance as TAG, under a second name.
         */
        @JvmField
        val tag: PrivateActivityTag = TAG

        @JvmStatic
        fun start(context: Context) {
            // An explicit intent with no extras or flags.
            context.startActivity(Intent(context, PrivateVideoActivity::class.java))
        }
    }
}
