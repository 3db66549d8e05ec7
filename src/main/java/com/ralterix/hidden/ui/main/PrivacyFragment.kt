/*
 * Shows the private-file list through a PrivacyAdapter together with a storage usage bar, and
 * wires the import, select-all, export and delete buttons. onViewCreated registers with EventBus,
 * builds the adapter and attaches the click handlers, so it has to run before
 * showPrivacyDialogIfNeeded, resetSelectionUi or loadStorageSpace touch the lateinit adapter.
 * showPrivacyDialogIfNeeded shows a one-time dialog whose buttons, like its already-shown branch,
 * lead to loadStorageSpace. loadStorageSpace either fills the usage bar and starts the scan, or
 * clears the list when file-management permission is missing. VIP change events update the
 * adapter's ad item at once, or defer the update to onResume through pendingRefresh.
 */
package com.ralterix.hidden.ui.main

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import androidx.lifecycle.lifecycleScope
import androidx.viewbinding.ViewBindings
import com.allen.library.shape.ShapeTextView
import com.cskskj.khide.R
import com.hjq.permissions.XXPermissions
import com.ralterix.hidden.databinding.FragmentPrivacyBinding
import com.ralterix.hidden.ui.BaseFragment
import com.ralterix.hidden.ui.adapter.PrivacyAdapter
import events.VipChangeEvent
import app.dialog3.MmkvStore
import app.dialog3.ServerTimeHolder
import app.dialog3.UserInfoHolder
import app.dialog3.VipDialogManager
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import app.router.AppRouter
import app.hidden.actions.PrivacyActions
import app.hidden.actions.PrivacyFragmentAction
import app.hidden.actions.PrivacyPreviewAction
import app.hidden.actions.PrivacyScanLauncher
import kotlin.jvm.internal.Ref
import app.view.ViewUtils
import ui.widget.FullScreenDialog
import ui.widget.PrivacyEmptyView

class PrivacyFragment : BaseFragment() {
    /**
     * Assigned in onCreateView, so any access before that throws
     * UninitializedPropertyAccessException.
     */
    lateinit var mDataBinding: FragmentPrivacyBinding
    companion object {
        /**
         * Section index passed to setData when the list is cleared for lack of permission.
         */
        const val DEFAULT_INDEX: Int = 0
    }

    /**
     * A null userInfo counts as not a tourist because of the == true check, so it goes to the VIP
     * dialog branch rather than to login.
     */
    fun handleImportClick() {
        val userInfo = UserInfoHolder.userInfo
        val isTourist = userInfo?.isTouristLogin() == true
        if (isTourist) {
            AppRouter.`openLogin$default`(requireActivity(), false, 6)
        } else {
            VipDialogManager.showNeedVipDialog(
                requireActivity(),
                { VipDialogManager.showPrivacyPermissionDialog(requireActivity()) { PrivacyFragmentAction(this, 7)() } },
                { _: Any? -> resetSelectionUi() }
            )
        }
    }

    fun requestFilePermission() {
        VipDialogManager.showPrivacyPermissionDialog(requireActivity()) { loadStorageSpace() }
    }

    /**
     * Lazy so requireActivity is only called on first use, once the fragment is attached.
     */
    private val loadingDialog: FullScreenDialog by lazy { FullScreenDialog(requireActivity()) }
    lateinit var mAdapter: PrivacyAdapter
    /**
     * Built on demand and handed to the adapter as its placeholder in showPrivacyDialogIfNeeded.
     */
    private val callbackHolder: Lazy<PrivacyEmptyView> =
        lazy { PrivacyEmptyView(requireActivity()) }
    /**
     * Set only in showPrivacyDialogIfNeeded; VIP events that arrive before then are ignored.
     */
    private var isViewReady: Boolean = false

    //默认都不选
    var allSelected: Boolean = false
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val root = inflater.inflate(R.layout.fragment_privacy, container, false)
        mDataBinding = FragmentPrivacyBinding.bind(root)
        return root
    }

    /**
     * Registration happens in onViewCreated, so the isRegistered check keeps this safe when no
     * view was ever created.
     */
    override fun onDestroy() {
        if(EventBus.getDefault().isRegistered(this)){
            EventBus.getDefault().unregister(this)
        }
        super.onDestroy()
    }
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The guard prevents a second registration when the view is recreated, since
        // unregistration only happens in onDestroy.
        if(!EventBus.getDefault().isRegistered(this)){
            EventBus.getDefault().register(this)
        }
        mAdapter = PrivacyAdapter(requireActivity())
        mAdapter.setupRecyclerView(mDataBinding.mustRecyclerView)
        ViewUtils.setClickListener(
            mDataBinding.mustImportAny, { handleImportClick() }
            )
        ViewUtils.setClickListener(
            mDataBinding.mustSelectAllTv, {
                // Each tap flips the flag and passes the new value for both selection arguments.
                allSelected = !allSelected
                mAdapter.updateSelection(allSelected, allSelected)
            }
        )
        ViewUtils.setClickListener(
            mDataBinding.mustExportAny, { PrivacyActions(this, 12)(it) }
        )
        ViewUtils.setClickListener(
            mDataBinding.mustDeleteAny, { PrivacyActions(this, 13)(it) }
        )

       // The lambda receives (position, file) but the action is called with (file, position); 0
       // and 1 tell click apart from long click.
       mAdapter.itemClickListener = { position, file -> PrivacyPreviewAction(this, 0)(file, position) }
       mAdapter.itemLongClickListener = { position, file -> PrivacyPreviewAction(this, 1)(file, position) }

    }


    override fun showPrivacyDialogIfNeeded() {
        mAdapter.placeholderView = callbackHolder.value
        if (!VipDialogManager.isVip) {
            val now = ServerTimeHolder.getTimeMillis()
            val vipDueTime = MmkvStore.get(0L, "KEY_VIP_DUE_TIME") as Long
            // 比较结果未被使用
            now.compareTo(vipDueTime)
        }

        // The flag is written before the dialog is shown, so it appears at most once even if it is
        // never answered.
        val hasShowed = MmkvStore.get(false, "KEY_IS_SHOWED_PRIVACY_DIALOG") as Boolean
        if (!hasShowed) {
            MmkvStore.put(true, "KEY_IS_SHOWED_PRIVACY_DIALOG") // 防止重复弹出
            val activity = requireActivity()
            val onConfirm: (View) -> Unit = { requestFilePermission() }
            val onClose = { resetSelectionUi() }
            val dialog = FullScreenDialog(activity)
            val dialogView = LayoutInflater.from(activity).inflate(R.layout.dialog_privacy_space, null, false)
            // findChildViewById returns null when the ID is absent from the layout, so the name of
            // the missing resource is reported instead.
            val mustCloseAny = ViewBindings.findChildViewById<ImageView>(dialogView, R.id.must_close_any)
                ?: throw NullPointerException(
                    "Missing required view with ID: " + dialogView.resources.getResourceName(R.id.must_close_any)
                )
            val mustConfirmAny = ViewBindings.findChildViewById<ShapeTextView>(dialogView, R.id.must_confirm_any)
                ?: throw NullPointerException(
                    "Missing required view with ID: " + dialogView.resources.getResourceName(R.id.must_confirm_any)
                )
            dialog.apply {
                    // Requires the root of dialog_privacy_space to be a FrameLayout, otherwise the
                    // cast throws ClassCastException.
                    setContentView(dialogView as FrameLayout)
                    ViewUtils.setClickListener(mustConfirmAny) {
                        dismiss()
                        onConfirm(it)
                    }
                ViewUtils.setClickListener(mustCloseAny) {
                    dismiss()
                    onClose()
                }
                // With cancel disabled, only the two buttons close the dialog, and each one
                // dismisses it before running its callback.
                setCanceledOnTouchOutside(false)
                setCancelable(false)
                // Skips showing when the activity is already finishing, which avoids attaching a
                // window to a dying activity.
                if (!activity.isFinishing) {
                    show()
                }

            }

            isViewReady = true

        }else{
            resetSelectionUi()
            isViewReady = true
        }

    }
    fun resetSelectionUi() {
        // 重置全选状态
        if (allSelected) {
            allSelected = false
            mAdapter.updateSelection(false)
        }

        // 重置按钮文字
        mDataBinding.mustSelectAllTv.text = "全选"

        ViewUtils.show(mDataBinding.mustBottomAny)

        // 核心：加载最新的存储空间数据
        loadStorageSpace()
    }
    /**
     * Requires mAdapter and mDataBinding to be initialised already.
     */
    fun loadStorageSpace() {
        if (XXPermissions.isGranted(requireContext(), "android.permission.MANAGE_EXTERNAL_STORAGE")) {
            val root = requireContext().filesDir
            var privateFreeSize = 0L
            var privateTotalSize = 0L

            // Integer division by 2^30 floors to whole gibibytes, for example 119.6 GiB free
            // becomes 119.
            val freeInt = root.freeSpace / 1073741824L
            val totalInt = root.totalSpace / 1073741824L

            // Runs in the fragment's lifecycleScope; the directory walk runs on the IO dispatcher
            // and the views are updated back on the main thread.
            lifecycleScope.launch {
                withContext(Dispatchers.IO) {
                    root.walkTopDown().filter { it.isFile }.forEach { privateTotalSize += it.length() }
                    privateFreeSize = root.freeSpace
                }
                // Free and total are floored separately, so with total 128 and free 100 this shows
                // "28G" and the progress bar reads 28 out of 128.
                mDataBinding.mustSpaceUseTv.text = "${totalInt - freeInt}G"
                mDataBinding.mustSpaceAllTv.text = "${totalInt}G"
                mDataBinding.mustProgressBar.max = totalInt.toInt()
                mDataBinding.mustProgressBar.progress = (totalInt - freeInt).toInt()
                // Starts the scan with two fresh integer counters and the same whole-gigabyte
                // figures.
                PrivacyScanLauncher.run(root, Ref.IntRef(), this@PrivacyFragment, Ref.IntRef(), totalInt, freeInt)
            }

        } else {
            // Without permission, the list is replaced with an empty one at DEFAULT_INDEX.
            mAdapter.setData(
                DEFAULT_INDEX,
                ArrayList()
            )
        }
    }
    /**
     * Delivered on the main thread. Becoming VIP resets the ad item immediately, while losing VIP
     * waits for onResume.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onVipChangeEvent(event: VipChangeEvent){
        if(isViewReady){
            if (event.isVip){
                mAdapter.resetAdItem(true)
                pendingRefresh = false
            }else{
                pendingRefresh = true
            }
        }
    }
    var pendingRefresh = false // 是否需要在 onResume 刷新
    var mDialog:FullScreenDialog? = null
    /**
     * Applies a non-VIP reset that was deferred by onVipChangeEvent, then clears the flag so it
     * runs only once.
     */
    override fun onResume() {
        super.onResume()
        if (pendingRefresh){
            mAdapter.resetAdItem(false)
            pendingRefresh = false
        }
    }
}
