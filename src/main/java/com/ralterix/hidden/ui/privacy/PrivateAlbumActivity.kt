/*
 * Shows a grid of hidden photos that loadImagesJob loads from filesDir in the activity's lifecycle
 * scope. The screen switches between browse mode, which shows the import button, and select mode,
 * which shows the export and delete bar. One PrivacyAdapter is built in onCreate and stored in
 * both adapter and mAdapter, and its taps, long presses and selection changes go to action
 * objects. isSelectMode and isSelectAll are the shared state: enterSelectMode sets the first, and
 * exitSelectMode clears both and tells the adapter to drop its selection.
 */
package com.ralterix.hidden.ui.privacy

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.lifecycle.lifecycleScope
import app.hidden.actions.PrivateActivityTag
import app.privacy.PrivateAlbumClickListener
import app.privacy.PrivateAlbumItemAction
import app.privacy.loadImagesJob
import app.splash.UiActionHandler
import app.tasks.DispatchTask
import app.ui.actions.SelectAllCallback
import app.view.onClick
import com.ralterix.hidden.databinding.ActivityPrivateAlbumBinding
import com.ralterix.hidden.ui.BaseActivity
import com.ralterix.hidden.ui.adapter.PrivacyAdapter
import kotlinx.coroutines.launch
import ui.widget.FullScreenDialog

/**
 * Hidden photos (kept in the app's files directory): import from the gallery, preview, and in
 * select mode export or delete.
 */
class PrivateAlbumActivity : BaseActivity() {

    lateinit var mDataBinding: ActivityPrivateAlbumBinding

    @JvmField
    var adapter: PrivacyAdapter? = null

    @JvmField
    var mAdapter: PrivacyAdapter? = null

    @JvmField
    var isSelectAll = false

    /**
     * This property reads and writes the same isSelectAll field, so the two names never disagree.
     */
    var selectAll: Boolean
        get() = isSelectAll
        set(value) {
            isSelectAll = value
        }

    var isSelectMode = false

    @JvmField
    var loadingDialog: FullScreenDialog? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        mDataBinding = ActivityPrivateAlbumBinding.inflate(layoutInflater)
        setContentView(mDataBinding.root)
        val privacyAdapter = PrivacyAdapter(this)
        privacyAdapter.init(mDataBinding.recyclerView)
        privacyAdapter.selectionListener = SelectAllCallback(this, 1)
        // The adapter supplies (position, file) but PrivateAlbumItemAction is called with (file,
        // position), so the lambdas swap the order. Kind 0 handles taps and kind 1 handles long
        // presses.
        privacyAdapter.itemClickListener = { position, file -> PrivateAlbumItemAction(this, 0)(file, position) }
        privacyAdapter.itemLongClickListener = { position, file -> PrivateAlbumItemAction(this, 1)(file, position) }
        adapter = privacyAdapter
        mAdapter = privacyAdapter
        mDataBinding.backAny.onClick(PrivateAlbumClickListener(this, 0))
        mDataBinding.tvSelect.onClick(PrivateAlbumClickListener(this, 1))
        mDataBinding.llImportNow.onClick(PrivateAlbumClickListener(this, 2))
        mDataBinding.tvExport.onClick(PrivateAlbumClickListener(this, 3))
        mDataBinding.tvDelete.onClick(PrivateAlbumClickListener(this, 4))
        // Select-all is handled by UiActionHandler kind 14, which is given the binding directly.
        mDataBinding.llSelectAll.onClick { UiActionHandler(14, this, mDataBinding).invoke(it) }
        reloadData()
    }

    fun reloadData() {
        // The load runs in lifecycleScope, so a load still running is cancelled when the activity
        // is destroyed.
        lifecycleScope.launch { loadImagesJob(filesDir, this@PrivateAlbumActivity) }
    }

    /**
     * refreshList is another name for reloadData.
     */
    fun refreshList() = reloadData()

    fun showAddFileDialog() {
        // Adding files is started through DispatchTask kind 18.
        DispatchTask(this, 18).invoke()
    }

    fun enterSelectMode() {
        isSelectMode = true
        // tvSelect doubles as the toggle, and its label switches to the cancel-selection text
        // while select mode is on.
        mDataBinding.tvSelect.text = "取消选择"
        mDataBinding.llImportNow.visibility = View.GONE
        mDataBinding.llBottomEdit.visibility = View.VISIBLE
    }

    fun exitSelectMode() {
        isSelectMode = false
        // isSelectAll is reset along with the mode, so the next select mode starts with nothing
        // marked.
        isSelectAll = false
        adapter?.notifyRefreshSelection(isSelectMode = false)
        mDataBinding.tvSelect.text = "选择"
        mDataBinding.llImportNow.visibility = View.VISIBLE
        mDataBinding.llBottomEdit.visibility = View.GONE
    }

    /** The picker was closed without a choice. */
    fun onSelectCancel() {
        // loadingDialog stays null until something assigns it, and ?. makes this do nothing when
        // no dialog was shown.
        loadingDialog?.dismiss()
    }

    fun showEmptyView() {
        // When the album is empty, the select toggle is hidden and select mode is left if it was
        // on, so the export and delete bar does not stay up with no photos.
        mDataBinding.tvSelect.visibility = View.GONE
        if (isSelectMode) exitSelectMode()
    }

    companion object {
        /**
         * getInstance is called once, when the companion loads, and tag refers to the same object.
         */
        @JvmField
        val TAG: PrivateActivityTag = PrivateActivityTag.getInstance()

        @JvmField
        val tag: PrivateActivityTag = TAG

        @JvmStatic
        fun start(context: Context) {
            context.startActivity(Intent(context, PrivateAlbumActivity::class.java))
        }
    }
}
