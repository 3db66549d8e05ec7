/*
 * Routes BackupSpaceActivity's clicks and callbacks through one Function1 class, where the kind
 * picks the handler. invoke casts the argument to a View for click kinds and to a Number for kinds
 * 2, 4 and 5, which act as callbacks: kind 2 receives the tab chosen in SelectTabDialog, and kinds
 * 4 and 5 receive reward-ad results. Each handler reads or writes state on the activity: the
 * adapter's selection, mode and the data-binding views. Kind 3 creates a kind-2 instance, and kind
 * 6 creates a kind-4 or kind-5 instance depending on mode, so one kind's action sets up another's
 * callback.
 */
package app.ui.actions

import android.view.View
import androidx.lifecycle.lifecycleScope
import app.ads2.AdLoader
import app.core.ToastUtils
import app.dialog3.DialogHelper
import app.dialog3.runFileDialog
import app.dialog3.VipDialogManager
import app.event.VisibilityEvent
import app.view.ViewUtils
import com.cskskj.khide.R
import com.ralterix.hidden.dialog.BaseDialogFragment
import com.ralterix.hidden.dialog.SelectTabDialog
import com.ralterix.hidden.ui.AddApplicationActivity
import com.ralterix.hidden.ui.BackupSpaceActivity
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.launch

/**
 * The caller fixes kind when it builds the object. Values 9 and above, and negative values, fall
 * into each when's else branch, which onClick treats as the export action.
 */
class BackupSpaceLambda(@JvmField val activity: BackupSpaceActivity, @JvmField val kind: Int) : Function1<Any?, Unit> {
    /**
     * If the argument has the wrong type for the kind, the cast throws ClassCastException, so
     * kinds 2, 4 and 5 must be given a Number and every other kind a View.
     */
    override fun invoke(p1: Any?) {
        when (kind) {
            0 -> onClick(p1 as View)
            1 -> onClick(p1 as View)
            2 -> onModeChanged((p1 as Number).toInt())
            3 -> onClick(p1 as View)
            4 -> onModeChanged((p1 as Number).toInt())
            5 -> onModeChanged((p1 as Number).toInt())
            6 -> onClick(p1 as View)
            7 -> onClick(p1 as View)
            8 -> onClick(p1 as View)
            else -> onClick(p1 as View)
        }
    }

    /**
     * Kinds 2, 4 and 5 never reach this method, because invoke sends them to onModeChanged.
     */
    private fun onClick(v: View) {
        when (kind) {
            0 -> {
                // With an empty selection the tap does nothing; otherwise the confirm dialog is
                // handed a kind-2 BackupSpaceTask.
                if (activity.mAdapter.getSelectedFiles().isNotEmpty()) {
                    DialogHelper.showSimpleConfirmDialog(activity, BackupSpaceTask(activity, 2))
                }
            }
            1 -> {
                activity.finish()
            }
            3 -> {
                val dialog = SelectTabDialog().apply {
                    // The dialog passes the chosen tab index to a kind-2 instance, which lands in
                    // onModeChanged and switches the mode.
                    onTabSelected = BackupSpaceLambda(this@BackupSpaceLambda.activity, 2)
                }
                val fm = activity.supportFragmentManager
                BaseDialogFragment.show(dialog, fm)
            }
            6 -> {
                // Mode 0 pairs the ad with a kind-3 task and a kind-4 callback, and any other mode
                // uses a kind-4 task and a kind-5 callback, so the callback's kind records the
                // mode at the time of the tap.
                if (activity.mode == 0) {
                    AdLoader.loadRewardAd(activity, null, BackupSpaceTask(activity, 3), BackupSpaceLambda(activity, 4), 18)
                } else {
                    AdLoader.loadRewardAd(activity, null, BackupSpaceTask(activity, 4), BackupSpaceLambda(activity, 5), 18)
                }
            }
            7 -> {
                activity.mAdapter.updateSelection(true, true)
            }
            // Leaves selection mode and mirrors the non-zero branch of BackupSpacePreviewLambda:
            // that branch shows the bottom bar and posts true, while this one hides the bar and
            // posts false.
            8 -> {
                activity.mAdapter.updateSelection(false, false)
                ViewUtils.hide(activity.mDataBinding.mustBottomAny)
                org.greenrobot.eventbus.EventBus.getDefault().post(VisibilityEvent(false))
            }
            else -> {
                // One coroutine per selected file, in lifecycleScope, so unfinished exports are
                // cancelled if the activity is destroyed. The toast and refresh run after all
                // exports finish, and nothing happens when nothing is selected.
                val files = activity.mAdapter.getSelectedFiles()
                if (files.isNotEmpty()) {
                    activity.lifecycleScope.launch {
                        // coroutineScope suspends until every child launch has ended; if one
                        // export throws, the others are cancelled and the toast and refresh below
                        // are skipped.
                        coroutineScope {
                            for (it in files) {
                                launch {
                                    runFileDialog(it, activity)
                                }
                            }
                        }
                        ToastUtils.show(activity, "导出成功")
                        activity.refreshFiles()
                    }
                }
            }
        }
    }

    /**
     * h is the tab index for kind 2 and a result code for kinds 4 and 5.
     */
    private fun onModeChanged(h: Int) {
        if (kind == 2) {
            // mode is stored before any view changes, so an index outside 0 to 2 still updates
            // mode even though no branch below matches and no view changes.
            activity.mode = h
            // 0: apps, 1: photos, 2: videos
            when (h) {
                0 -> {
                    activity.mDataBinding.titleText.text = "应用"
                    activity.mDataBinding.subtitleText.text = "私密领域，触手可及"
                    activity.mDataBinding.descText.text = "掌控你的数字秘密花园"
                    activity.mDataBinding.recyclerApp.visibility = View.VISIBLE
                    activity.mDataBinding.iconImage.setImageResource(R.drawable.icon_top_app)
                    activity.mDataBinding.mustRecyclerView.visibility = View.GONE
                    // Only the mode-0 branch calls updateBottomBar; the other two branches only
                    // refresh the files.
                    activity.updateBottomBar()
                    activity.refreshFiles()
                }
                1 -> {
                    activity.mDataBinding.titleText.text = "照片"
                    activity.mDataBinding.subtitleText.text = "欢迎使用私密空间站"
                    activity.mDataBinding.descText.text = "数据安全｜一键导入｜超大空间"
                    activity.mDataBinding.recyclerApp.visibility = View.GONE
                    activity.mDataBinding.iconImage.setImageResource(R.drawable.icon_top_img)
                    activity.mDataBinding.mustRecyclerView.visibility = View.VISIBLE
                    activity.mode = activity.mode
                    activity.refreshFiles()
                }
                2 -> {
                    activity.mDataBinding.titleText.text = "视频"
                    activity.mDataBinding.subtitleText.text = "欢迎使用私密空间站"
                    activity.mDataBinding.descText.text = "数据安全｜一键导入｜超大空间"
                    activity.mDataBinding.recyclerApp.visibility = View.GONE
                    activity.mDataBinding.mustRecyclerView.visibility = View.VISIBLE
                    activity.mDataBinding.iconImage.setImageResource(R.drawable.icon_top_video)
                    activity.mode = activity.mode
                    activity.refreshFiles()
                }
            }
        } else if (kind == 4) {
            // Only result 200 opens the screen; any other code is ignored.
            if (h == 200) {
                AddApplicationActivity.show(activity)
            }
        } else {
            // The same 200 check applies here, and the permission dialog is handed a kind-1
            // BackupSpaceTask.
            if (h == 200) {
                VipDialogManager.showPrivacyPermissionDialog(activity, BackupSpaceTask(activity, 1))
            }
        }
    }
}
