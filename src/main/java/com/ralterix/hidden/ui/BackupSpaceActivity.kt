package com.ralterix.hidden.ui

import android.os.Bundle
import android.os.StatFs
import android.view.View
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import app.core.CoroutineUtils
import app.ui.actions.BackupScanCoroutine
import app.ui.actions.BackupSpaceItemListener
import app.ui.actions.BackupSpaceLambda
import app.ui.actions.BackupSpacePreviewLambda
import app.ui.actions.PopulateAppAdapter
import app.ui.actions.loadBackup
import app.view.onClick
import com.ralterix.hidden.databinding.ActivityBackupSpaceBinding
import com.ralterix.hidden.ui.adapter.MainAddApplicationAdapter
import com.ralterix.hidden.ui.adapter.PrivacyAdapter
import kotlinx.coroutines.launch
import ui.widget.FullScreenDialog

/**
 * The backup space in one of three modes, from the "ad" extra: 0 hidden apps, 1 photos, 2
 * videos (files in the app's files directory). The header shows the storage use.
 */
class BackupSpaceActivity : BaseActivity() {

    lateinit var mDataBinding: ActivityBackupSpaceBinding

    lateinit var mAdapter: PrivacyAdapter

    lateinit var appAdapter: MainAddApplicationAdapter

    var mode = 0

    /** The file list UpdateBackupSpaceUi shows: 1 photos, 2 videos. */
    @JvmField
    var currentType = 1

    @JvmField
    var loadingDialog: FullScreenDialog? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        mDataBinding = ActivityBackupSpaceBinding.inflate(layoutInflater)
        setContentView(mDataBinding.root)
        mAdapter = PrivacyAdapter(this)
        mAdapter.init(mDataBinding.mustRecyclerView)
        mAdapter.itemClickListener = { position, file -> BackupSpacePreviewLambda(this, 0)(file, position) }
        mAdapter.itemLongClickListener = { position, file -> BackupSpacePreviewLambda(this, 1)(file, position) }
        appAdapter = MainAddApplicationAdapter()
        mDataBinding.recyclerApp.layoutManager = LinearLayoutManager(this)
        mDataBinding.recyclerApp.adapter = appAdapter
        val itemListener = BackupSpaceItemListener(this)
        appAdapter.setOnItemClickListener(itemListener)
        appAdapter.setOnItemLongClickListener(itemListener)
        mDataBinding.backAny.onClick(BackupSpaceLambda(this, 1))
        mDataBinding.switchTabText.onClick(BackupSpaceLambda(this, 3))
        mDataBinding.addButton.onClick(BackupSpaceLambda(this, 6))
        mDataBinding.tvSelectAll.onClick(BackupSpaceLambda(this, 7))
        mDataBinding.tvCancel.onClick(BackupSpaceLambda(this, 8))
        mDataBinding.tvExport.onClick(BackupSpaceLambda(this, 9))
        mDataBinding.tvDelete.onClick(BackupSpaceLambda(this, 0))
        // Kind 2 applies a mode: titles, icon, which list shows, then loads it.
        BackupSpaceLambda(this, 2).invoke(intent.getIntExtra("ad", defaultIndex))
    }

    /** Back from the add-application list, the app grid shows what tb_hidden holds now. */
    override fun onRestart() {
        super.onRestart()
        if (mode == 0) refreshData()
    }

    /** Reloads after a change (an add, delete or import). */
    fun refreshData() = refreshFiles()

    fun refreshFiles() {
        if (mode == 0) {
            lifecycleScope.launch { loadBackup(this@BackupSpaceActivity) }
            return
        }
        currentType = mode
        val stat = StatFs(filesDir.path)
        val gb = 1024L * 1024L * 1024L
        lifecycleScope.launch {
            BackupScanCoroutine(filesDir, this@BackupSpaceActivity, stat.totalBytes / gb, stat.availableBytes / gb).run()
        }
    }

    fun showBackups(apps: ArrayList<*>) {
        CoroutineUtils.launch(lifecycleScope, null, 0, PopulateAppAdapter(this, apps, null), 3)
    }

    /** The app mode has no file selection, so its edit bar stays hidden. */
    fun updateBottomBar() {
        if (mode == 0) mDataBinding.mustBottomAny.visibility = View.GONE
    }

    /** The picker was closed without a choice. */
    fun onSelectCancel() {
        loadingDialog?.dismiss()
    }

    companion object {
        @JvmField
        val defaultIndex = 0
    }
}
