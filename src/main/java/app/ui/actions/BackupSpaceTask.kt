/*
 * Runs one backup-space step on the activity, chosen by the action code at invoke time. Code 0
 * completes a backup: it toasts, reloads the data and closes the loading dialog. Code 1 opens a
 * styled gallery picker whose picks go to MediaPickResult. Code 2 deletes the adapter's selected
 * files, runs BackupSpaceLambda code 8 on the cancel view and reloads. Code 3 delegates to
 * AdSdkHelper. Any other code shows the privacy permission dialog and opens the picker from that
 * dialog's callback.
 */
package app.ui.actions

import android.graphics.Color
import app.core.ToastUtils
import app.sdk.helper.AdSdkHelper
import app.callback.MediaPickResult
import app.event.PrivacyGrantedEvent
import app.permission.PermissionInterceptor
import com.cskskj.khide.R
import com.ralterix.hidden.ui.BackupSpaceActivity
import com.luck.picture.lib.basic.PictureSelector
import com.luck.picture.lib.config.SelectMimeType
import com.luck.picture.lib.style.AlbumWindowStyle
import com.luck.picture.lib.style.BottomNavBarStyle
import com.luck.picture.lib.style.PictureSelectorStyle
import com.luck.picture.lib.style.SelectMainStyle
import com.luck.picture.lib.style.TitleBarStyle
import app.dialog3.AppUtils
import app.dialog3.MmkvStore
import app.dialog3.PrivacyDialogs
import app.dialog3.VipDialogManager

class BackupSpaceTask(
    private val activity: BackupSpaceActivity,
    private val action: Int
) : () -> Unit {
    override fun invoke() {
        when (action) {
            0 -> {
                ToastUtils.show(activity, "备份成功")
                activity.refreshData()
                // loadingDialog is nullable, so the safe call skips dismissal when no dialog is
                // held.
                activity.loadingDialog?.dismiss()
            }
            1 -> {
                // The flag defaults to false, so the first pass through this branch stores true
                // and posts a PrivacyGrantedEvent tagged "VideoBackupFragment". Later passes skip
                // the post.
                if (!(MmkvStore.get(false, "KEY_IS_FIRST_PRIVACY_GRANTED") as Boolean)) {
                    MmkvStore.put(true, "KEY_IS_FIRST_PRIVACY_GRANTED")
                    org.greenrobot.eventbus.EventBus.getDefault().post(PrivacyGrantedEvent("VideoBackupFragment"))
                }
                // Up to 30 items can be chosen, images and videos mixed, with all previews off.
                // Permission requests are routed through PermissionInterceptor(1).
                PictureSelector.create(activity)
                    .openGallery(SelectMimeType.ofAll())
                    .setImageEngine(AppUtils.imageEngine)
                    .isWithSelectVideoImage(true)
                    .isPreviewAudio(false)
                    .isPreviewImage(false)
                    .isPreviewVideo(false)
                    .setMaxSelectNum(30)
                    .setMaxVideoSelectNum(30)
                    .setPermissionsInterceptListener(PermissionInterceptor(1))
                    .apply {
                        val selectorStyle = PictureSelectorStyle()
                        val mainStyle = SelectMainStyle()
                        // Color.parseColor throws IllegalArgumentException on a malformed string,
                        // and each colour here falls back to black in that case. These literals
                        // are well-formed, so the fallbacks are not reached.
                        mainStyle.setStatusBarColor(try { Color.parseColor("#FFFFFF") } catch (e: Exception) { Color.BLACK })
                        mainStyle.setDarkStatusBarBlack(true)
                        mainStyle.setMainListBackgroundColor(try { Color.parseColor("#FFFFFF") } catch (e: Exception) { Color.BLACK })
                        mainStyle.setSelectBackground(R.drawable.ic_privacy_space_select)
                        mainStyle.setPreviewSelectRelativeBottom(true)
                        mainStyle.setCompleteSelectRelativeTop(true)
                        mainStyle.setSelectNormalTextColor(try { Color.parseColor("#1C1C1C") } catch (e: Exception) { Color.BLACK })
                        mainStyle.setSelectNormalTextSize(16)
                        mainStyle.setSelectNormalText("请选择")
                        mainStyle.setSelectTextColor(activity.getColor(R.color.colorPrimary))
                        mainStyle.setSelectTextSize(16)
                        mainStyle.setSelectText("已完成")
                        selectorStyle.setSelectMainStyle(mainStyle)

                        val albumStyle = AlbumWindowStyle()
                        albumStyle.setAlbumAdapterItemTitleSize(18)
                        albumStyle.setAlbumAdapterItemTitleColor(try { Color.parseColor("#000000") } catch (e: Exception) { Color.BLACK })
                        selectorStyle.setAlbumWindowStyle(albumStyle)

                        val titleBarStyle = TitleBarStyle()
                        titleBarStyle.setTitleBackgroundColor(try { Color.parseColor("#FFFFFF") } catch (e: Exception) { Color.BLACK })
                        titleBarStyle.setHideCancelButton(true)
                        titleBarStyle.setTitleTextSize(18)
                        titleBarStyle.setTitleTextColor(try { Color.parseColor("#000000") } catch (e: Exception) { Color.BLACK })
                        titleBarStyle.setTitleLeftBackResource(R.drawable.ic_back_44)
                        // Bar heights are written in dp and converted to pixels by
                        // PrivacyDialogs.dpToPx: 44 dp for the title bar and 50 dp for the bottom
                        // bar.
                        titleBarStyle.setTitleBarHeight(PrivacyDialogs.dpToPx(44))
                        titleBarStyle.setTitleDrawableRightResource(R.drawable.ic_picture_selector_title_arrow)
                        selectorStyle.setTitleBarStyle(titleBarStyle)

                        val bottomNavBarStyle = BottomNavBarStyle()
                        bottomNavBarStyle.setBottomNarBarBackgroundColor(try { Color.parseColor("#F8F8F8") } catch (e: Exception) { Color.BLACK })
                        bottomNavBarStyle.setBottomSelectNumResources(R.drawable.bg_picture_selector_tip)
                        bottomNavBarStyle.setBottomSelectNumTextSize(14)
                        bottomNavBarStyle.setBottomSelectNumTextColor(try { Color.parseColor("#FFFFFF") } catch (e: Exception) { Color.BLACK })
                        bottomNavBarStyle.setBottomNarBarHeight(PrivacyDialogs.dpToPx(50))
                        bottomNavBarStyle.setBottomPreviewNormalTextSize(18)
                        bottomNavBarStyle.setBottomPreviewNormalTextColor(try { Color.parseColor("#1C1C1C") } catch (e: Exception) { Color.BLACK })
                        bottomNavBarStyle.setBottomPreviewSelectTextColor(activity.getColor(R.color.colorPrimary))
                        selectorStyle.setBottomBarStyle(bottomNavBarStyle)

                        // setSelectorUIStyle is called on the builder as apply's receiver. The
                        // camera tile is hidden, and forResult hands the picks to MediaPickResult
                        // with code 1.
                        setSelectorUIStyle(selectorStyle)
                            .isDisplayCamera(false)
                            .forResult(MediaPickResult(activity, 1))
                    }
            }
            2 -> {
                // 删除文件
                for (file in activity.mAdapter.getSelectedFiles()) {
                    file.delete()
                }
                // BackupSpaceLambda code 8 runs with the cancel view before refreshData, so the
                // list is rebuilt after that step.
                BackupSpaceLambda(activity, 8).invoke(activity.mDataBinding.tvCancel)
                activity.refreshData()
            }
            3 -> {
                AdSdkHelper.openAddApplication(activity)
            }
            else -> {
                // The callback builds a new task with code 1 instead of reusing this one, because
                // this task's code would lead back into this same branch.
                VipDialogManager.showPrivacyPermissionDialog(activity) {
                    BackupSpaceTask(activity, 1).invoke()
                }
            }
        }
    }
}
