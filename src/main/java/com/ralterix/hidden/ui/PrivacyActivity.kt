/*
 * Runs the hidden-media screen. onCreate builds PrivacyAdapter and binds each control to a
 * PrivacyActivityLambda selector. It then calls selectTab(allTab), which starts the first scan.
 * refreshPage measures storage with StatFs and runs loadFiles on the lifecycle scope. showFiles
 * hands the results to UpdatePrivacyUi. The shared state is isEdit, isSelectAll, currentTab and
 * loadingDialog. startEdit and finishSave switch the header button, the add button and the bottom
 * bar between their two states. Back closes the add layer first, then edit mode, then the screen.
 */
package com.ralterix.hidden.ui

import android.os.Bundle
import android.os.StatFs
import android.view.View
import androidx.lifecycle.lifecycleScope
import app.ads2.AdLoader
import app.core.CoroutineUtils
import app.router.AppRouter
import app.ui.actions.PrivacyActivityLambda
import app.ui.actions.PrivacyAlbumAction
import app.ui.actions.PrivacyImageHandler
import app.ui.actions.SelectAllCallback
import app.ui.actions.UpdatePrivacyUi
import app.ui.actions.loadFiles
import app.view.onClick
import com.ralterix.hidden.databinding.ActivityPrivacyBinding
import com.ralterix.hidden.ui.adapter.PrivacyAdapter
import kotlinx.coroutines.launch
import ui.widget.FullScreenDialog
import java.io.File

/**
 * The privacy space: hidden photos and videos (in the app's files directory) with the storage
 * use, tabs for all / photos / videos, adding from the gallery and an edit mode to export or
 * delete. Extra "isShowInterstitialAd".
 */
class PrivacyActivity : BaseActivity() {

    lateinit var mDataBinding: ActivityPrivacyBinding

    lateinit var mAdapter: PrivacyAdapter

    /**
     * finishSave clears this flag, and allSelected reads it.
     */
    @JvmField
    var isSelectAll = false

    val allSelected: Boolean
        get() = isSelectAll

    /**
     * This is true between startEdit and finishSave. It decides what the header button and back
     * do.
     */
    var isEdit = false

    @JvmField
    val allTab = 0

    /** The photos tab. */
    @JvmField
    val appTab = 1

    @JvmField
    val selectedTab = 1

    /** The videos tab. */
    @JvmField
    val mediaTab = 2

    /**
     * This holds the tab last passed to selectTab. onCreate sets it to allTab.
     */
    @JvmField
    var currentTab = 0

    /**
     * onSelectCancel dismisses this dialog when the picker closes with nothing chosen. A null
     * dialog is skipped.
     */
    @JvmField
    var loadingDialog: FullScreenDialog? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        mDataBinding = ActivityPrivacyBinding.inflate(layoutInflater)
        setContentView(mDataBinding.root)
        // The interstitial loads only when the extra is present and true. A missing extra counts
        // as false.
        if (intent.getBooleanExtra("isShowInterstitialAd", false)) {
            AdLoader.loadInterstitialAd(this)
        }
        mAdapter = PrivacyAdapter(this)
        // The adapter is tied to the list before its listeners are set.
        mAdapter.init(mDataBinding.recyclerView)
        mAdapter.selectionListener = SelectAllCallback(this, 0)
        // The adapter reports (position, file), and the handler is called with (file, position).
        // Selector 0 handles a tap and selector 1 a long press.
        mAdapter.itemClickListener = { position, file -> PrivacyImageHandler(this, 0)(file, position) }
        mAdapter.itemLongClickListener = { position, file -> PrivacyImageHandler(this, 1)(file, position) }
        mDataBinding.llRestore.onClick(PrivacyActivityLambda(this, 0))
        mDataBinding.llSelectAll.onClick(PrivacyActivityLambda(this, 1))
        mDataBinding.llDelete.onClick(PrivacyActivityLambda(this, 2))
        mDataBinding.backAny.onClick(PrivacyActivityLambda(this, 3))
        mDataBinding.tabAllText.onClick(PrivacyActivityLambda(this, 4))
        mDataBinding.tabAppText.onClick(PrivacyActivityLambda(this, 5))
        mDataBinding.tabMediaText.onClick(PrivacyActivityLambda(this, 6))
        mDataBinding.mustAddAny.onClick(PrivacyActivityLambda(this, 7))
        mDataBinding.addVideoText.onClick(PrivacyActivityLambda(this, 8))
        mDataBinding.addImageText.onClick(PrivacyActivityLambda(this, 9))
        mDataBinding.mustAddLayerAny.onClick(PrivacyActivityLambda(this, 10))
        // One view both enters and leaves edit mode, depending on isEdit.
        mDataBinding.mustSelectAllTv.onClick { if (isEdit) finishSave() else startEdit() }
        // This marks the all tab and starts the first scan, so the list fills without a tap.
        selectTab(allTab)
    }

    fun selectTab(tab: Int) {
        // currentTab is stored first because refreshPage redraws the current tab.
        currentTab = tab
        mDataBinding.tabAllText.isSelected = tab == allTab
        mDataBinding.tabAppText.isSelected = tab == appTab
        mDataBinding.tabMediaText.isSelected = tab == mediaTab
        refreshPage()
    }

    /** Rescans the files and the storage use, then redraws the current tab. */
    fun refreshPage() {
        val stat = StatFs(filesDir.path)
        // Integer division by 2^30 truncates. For example, 63.9 GiB available shows as 63, and
        // anything under 1 GiB shows as 0.
        val gb = 1024L * 1024L * 1024L
        val total = stat.totalBytes / gb
        val free = stat.availableBytes / gb
        lifecycleScope.launch { loadFiles(this@PrivacyActivity, total, free) }
    }

    fun showFiles(total: Long, free: Long, all: ArrayList<File>, images: ArrayList<File>, videos: ArrayList<File>) {
        // UpdatePrivacyUi shows its first list on the videos tab, the second on the photos tab and
        // the third on the all tab.
        CoroutineUtils.launch(lifecycleScope, null, 0, UpdatePrivacyUi(this, total, free, videos, images, all, null), 3)
    }

    private fun startEdit() {
        isEdit = true
        mAdapter.notifyRefreshSelection(isSelectMode = true)
        // While editing, the header label reads "取消" and the add button is hidden in favour of the
        // bottom bar. finishSave restores "编辑" and reverses both.
        mDataBinding.mustSelectAllTv.text = "取消"
        mDataBinding.mustAddAny.visibility = View.GONE
        mDataBinding.mustBottomAny.visibility = View.VISIBLE
    }

    /** Leaves edit mode after an export or delete. */
    fun finishSave() {
        isEdit = false
        // This is reset so a later edit session does not start in select-all state.
        isSelectAll = false
        mAdapter.notifyRefreshSelection(isSelectMode = false)
        mDataBinding.mustSelectAllTv.text = "编辑"
        mDataBinding.mustAddAny.visibility = View.VISIBLE
        mDataBinding.mustBottomAny.visibility = View.GONE
    }

    /** The picker was closed without a choice. */
    fun onSelectCancel() {
        loadingDialog?.dismiss()
    }

    @Deprecated("Deprecated in Java")
    override fun onBackPressed() {
        when {
            // The order means one press undoes one layer: the add layer first, then edit mode, and
            // only then the default back.
            mDataBinding.mustAddLayerAny.visibility == View.VISIBLE -> mDataBinding.mustAddLayerAny.visibility = View.GONE
            isEdit -> finishSave()
            else -> @Suppress("DEPRECATION") super.onBackPressed()
        }
    }

    companion object {
        /** Opens this screen (type 5 is the router's privacy page). */
        @JvmField
        val router = AppRouter(5)

        @JvmStatic
        fun openPicker(activity: PrivacyActivity, mimeType: Int) {
            PrivacyAlbumAction(activity, mimeType, 0).invoke()
        }
    }
}
