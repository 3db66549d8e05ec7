package com.ralterix.hidden.ui.privacy

import android.os.Bundle
import android.view.View
import androidx.lifecycle.lifecycleScope
import app.dialog3.ActivityResultHolder
import app.privacy.FileDataHandler
import app.privacy.DocumentClickHandler
import app.privacy.DocumentScanLauncher
import app.splash.UiActionHandler
import app.tasks.DispatchTask
import app.ui.actions.SelectAllCallback
import app.view.onClick
import com.ralterix.hidden.databinding.ActivityPrivateDocumentBinding
import com.ralterix.hidden.ui.BaseActivity
import com.ralterix.hidden.ui.adapter.PrivacyAdapter
import kotlinx.coroutines.launch
import ui.widget.FullScreenDialog

/**
 * Hidden documents (copied into the app's files directory): import through the system picker,
 * and in select mode delete.
 */
class PrivateDocumentActivity : BaseActivity() {

    lateinit var mDataBinding: ActivityPrivateDocumentBinding

    @JvmField
    var adapter: PrivacyAdapter? = null

    @JvmField
    var mAdapter: PrivacyAdapter? = null

    /** The list adapter, under the name the delete action reads. */
    val binding: PrivacyAdapter?
        get() = adapter

    @JvmField
    var isSelectAll = false

    var selectAll: Boolean
        get() = isSelectAll
        set(value) {
            isSelectAll = value
        }

    var selectMode = false

    @set:JvmName("setInSelectMode")
    var isSelectMode: Boolean
        get() = selectMode
        set(value) {
            selectMode = value
        }

    @JvmField
    var loadingDialog: FullScreenDialog? = null

    /** Receives the picker's result; registered in onCreate. */
    @JvmField
    val documentResultHolder = ActivityResultHolder()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        documentResultHolder.register(this)
        mDataBinding = ActivityPrivateDocumentBinding.inflate(layoutInflater)
        setContentView(mDataBinding.root)
        val privacyAdapter = PrivacyAdapter(this)
        privacyAdapter.init(mDataBinding.recyclerView)
        privacyAdapter.selectionListener = SelectAllCallback(this, 3)
        // A listener turns on the rows' tap, which toggles the row in select mode.
        privacyAdapter.itemClickListener = { index, file -> FileDataHandler.ALTERNATE(file, index) }
        adapter = privacyAdapter
        mAdapter = privacyAdapter
        mDataBinding.backAny.onClick(DocumentClickHandler(this, 0))
        mDataBinding.tvSelect.onClick(DocumentClickHandler(this, 1))
        mDataBinding.llImportNow.onClick(DocumentClickHandler(this, 2))
        mDataBinding.tvDelete.onClick(DocumentClickHandler(this, 3))
        mDataBinding.llSelectAll.onClick { UiActionHandler(16, this, mDataBinding).invoke(it) }
        loadData()
    }

    fun loadData() {
        lifecycleScope.launch { DocumentScanLauncher(filesDir, this@PrivateDocumentActivity)() }
    }

    fun reloadData() = loadData()

    fun showAddFileDialog() {
        DispatchTask(this, 20).invoke()
    }

    /** Leaves select mode's views: the import button is back, the edit bar gone. */
    fun refreshMenu() {
        isSelectAll = false
        adapter?.notifyRefreshSelection(isSelectMode = false)
        updateEditViews(this)
    }

    fun exitSelectMode() {
        isSelectMode = false
        isSelectAll = false
        adapter?.notifyRefreshSelection(isSelectMode = false)
        updateEditViews(this)
    }

    fun showEmptyView() {
        mDataBinding.tvSelect.visibility = View.GONE
        if (isSelectMode) exitSelectMode()
    }

    companion object {
        @JvmField
        val TAG = 3

        /** Shows the import button or the edit bar, whichever select mode calls for. */
        @JvmStatic
        fun updateEditViews(activity: PrivateDocumentActivity) {
            val binding = activity.mDataBinding
            binding.tvSelect.text = if (activity.isSelectMode) "取消选择" else "选择"
            binding.llImportNow.visibility = if (activity.isSelectMode) View.GONE else View.VISIBLE
            binding.llBottomEdit.visibility = if (activity.isSelectMode) View.VISIBLE else View.GONE
        }
    }
}
