/*
 * Lists the audio files kept under filesDir and lets the user import more or delete a selection.
 * onCreate builds one PrivacyAdapter over the recycler view and gives each header and bottom-bar
 * view a PrivateAudioClickListener with its own action number. It then starts loadAudioFilesJob to
 * fill the list. Select-mode state lives in isSelectMode and isSelectAll. exitSelectMode clears
 * both flags, drops the adapter's selection and then calls updateEditViews, so the header text and
 * bars match the flags.
 */
package com.ralterix.hidden.ui.privacy

import android.os.Bundle
import android.view.View
import androidx.lifecycle.lifecycleScope
import app.dialog3.ActivityResultHolder
import app.privacy.FileDataHandler
import app.privacy.PrivateAudioClickListener
import app.privacy.loadAudioFilesJob
import app.splash.UiActionHandler
import app.tasks.DispatchTask
import app.ui.actions.SelectAllCallback
import app.view.onClick
import com.ralterix.hidden.databinding.ActivityPrivateAudioBinding
import com.ralterix.hidden.ui.BaseActivity
import com.ralterix.hidden.ui.adapter.PrivacyAdapter
import kotlinx.coroutines.launch
import ui.widget.FullScreenDialog

/**
 * Hidden audio files (copied into the app's files directory): import through the system picker,
 * and in select mode delete.
 */
class PrivateAudioActivity : BaseActivity() {

    /**
     * Set in onCreate before any listener can fire, so updateEditViews or showEmptyView called
     * earlier would throw.
     */
    lateinit var mDataBinding: ActivityPrivateAudioBinding

    /**
     * After onCreate this and mAdapter hold the same adapter instance, and both are null before
     * it.
     */
    @JvmField
    var adapter: PrivacyAdapter? = null

    @JvmField
    var mAdapter: PrivacyAdapter? = null

    /** The list adapter, under the name the delete action reads. */
    val binding: PrivacyAdapter?
        get() = adapter

    @JvmField
    var isSelectAll = false

    /**
     * Has no storage of its own: it reads and writes isSelectAll.
     */
    var selectAll: Boolean
        get() = isSelectAll
        set(value) {
            isSelectAll = value
        }

    var isSelectMode = false

    @JvmField
    var loadingDialog: FullScreenDialog? = null

    /** Receives the picker's result; registered in onCreate. */
    @JvmField
    val activityResultHolder = ActivityResultHolder()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The result holder is registered first, before any view or listener exists.
        activityResultHolder.register(this)
        mDataBinding = ActivityPrivateAudioBinding.inflate(layoutInflater)
        setContentView(mDataBinding.root)
        val privacyAdapter = PrivacyAdapter(this)
        privacyAdapter.init(mDataBinding.recyclerView)
        privacyAdapter.selectionListener = SelectAllCallback(this, 2)
        // A listener turns on the rows' tap, which toggles the row in select mode.
        privacyAdapter.itemClickListener = { index, file -> FileDataHandler.DEFAULT(file, index) }
        adapter = privacyAdapter
        mAdapter = privacyAdapter
        mDataBinding.backAny.onClick(PrivateAudioClickListener(this, 0))
        mDataBinding.tvSelect.onClick(PrivateAudioClickListener(this, 1))
        mDataBinding.llImportNow.onClick(PrivateAudioClickListener(this, 2))
        mDataBinding.tvDelete.onClick(PrivateAudioClickListener(this, 3))
        mDataBinding.llSelectAll.onClick { UiActionHandler(15, this, mDataBinding).invoke(it) }
        // Runs last, so the adapter and all click listeners are in place before the scan's results
        // arrive.
        loadData()
    }

    fun loadData() {
        // lifecycleScope cancels the scan when the activity is destroyed.
        lifecycleScope.launch { loadAudioFilesJob(filesDir, this@PrivateAudioActivity) }
    }

    /**
     * Each call launches a new scan, so two quick calls run two scans.
     */
    fun reloadData() = loadData()

    fun showAddFileDialog() {
        DispatchTask(this, 19).invoke()
    }

    fun exitSelectMode() {
        isSelectMode = false
        isSelectAll = false
        // The adapter drops its selection before the header and bars are switched back.
        adapter?.notifyRefreshSelection(isSelectMode = false)
        updateEditViews(this)
    }

    fun showEmptyView() {
        mDataBinding.tvSelect.visibility = View.GONE
        // Leaving select mode here also brings the import button back and hides the edit bar.
        if (isSelectMode) exitSelectMode()
    }

    companion object {
        @JvmField
        val TAG = 2

        /** Shows the import button or the edit bar, whichever select mode calls for. */
        @JvmStatic
        fun updateEditViews(activity: PrivateAudioActivity) {
            val binding = activity.mDataBinding
            // With isSelectMode true the header reads "取消选择", the import button is gone and the
            // edit bar shows; with false it is the reverse.
            binding.tvSelect.text = if (activity.isSelectMode) "取消选择" else "选择"
            binding.llImportNow.visibility = if (activity.isSelectMode) View.GONE else View.VISIBLE
            binding.llBottomEdit.visibility = if (activity.isSelectMode) View.VISIBLE else View.GONE
        }
    }
}
