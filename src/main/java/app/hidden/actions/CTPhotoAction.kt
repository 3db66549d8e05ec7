/*
 * Runs one of the photo screen's actions, chosen by an integer code. Code 0 opens the privacy
 * permission dialog. Code 1 shows the backup-success toast and refreshes the screen. Code 2
 * launches the image and video picker, and any other value deletes the adapter's selected files.
 * Each instance wraps one fragment and one code and is itself a () -> Unit, so it can be handed to
 * dialogs as a callback; type 0 builds a new type-2 instance for that purpose. The picker branch
 * also sets a first-time flag in MmkvStore that PictureBackupAction shares.
 */
package app.hidden.actions

import android.graphics.Color
import com.ralterix.hidden.ui.main.CTPhotoFragment
import com.luck.picture.lib.basic.PictureSelector
import com.luck.picture.lib.config.SelectMimeType
import com.luck.picture.lib.style.AlbumWindowStyle
import com.luck.picture.lib.style.BottomNavBarStyle
import com.luck.picture.lib.style.PictureSelectorStyle
import com.luck.picture.lib.style.SelectMainStyle
import com.luck.picture.lib.style.TitleBarStyle
import com.cskskj.khide.R
import app.core.ToastUtils
import app.dialog3.VipDialogManager
import app.dialog3.MmkvStore
import app.dialog3.AppUtils
import app.dialog3.PrivacyDialogs.dpToPx
import app.callback.MediaPickResult
import app.permission.PermissionInterceptor
import org.greenrobot.eventbus.EventBus
import app.event.ImportEvent

/**
 * Holds nothing beyond the two constructor values, so a different behaviour always means a new
 * instance with another actionType; CTPhotoClickAction, for example, builds types 0, 2 and 3 of
 * this class.
 */
class CTPhotoAction(private val fragment: CTPhotoFragment, private val actionType: Int) : () -> Unit {
    override fun invoke() {
        when (actionType) {
            0 -> {
                // Type 0 does no work of its own: it passes the activity and a type-2 action on
                // the same fragment to the dialog, leaving the picker launch to that callback.
                VipDialogManager.showPrivacyPermissionDialog(
                    fragment.requireActivity(),
                    CTPhotoAction(fragment, 2)
                )
            }
            1 -> {
                ToastUtils.showToast(fragment, "备份成功")
                // The reload comes before photoHelper is dismissed, and when photoHelper is null
                // the ?. call skips only the dismiss, so the toast and reload still happen.
                fragment.reloadPhotos()
                fragment.photoHelper?.dismiss()
            }
            2 -> {
                // MmkvStore.get is read with false as its first argument and the result is cast to
                // Boolean; once true is stored, later calls go straight to the picker.
                // PictureBackupAction reads and writes the same key and posts the same event, so
                // once either screen has stored true, neither posts the event again here.
                if (!(MmkvStore.get(false, "KEY_IS_FIRST_PRIVACY_GRANTED") as Boolean)) {
                    // 首次进入时记录标记并发送事件
                    MmkvStore.put(true, "KEY_IS_FIRST_PRIVACY_GRANTED")
                    EventBus.getDefault().post(ImportEvent("VideoBackupFragment"))
                }
                // The picker opens on images, but isWithSelectVideoImage(true) lets videos be
                // picked alongside them, up to 30 of each; previews and the camera entry are off.
                // The same code 5 goes to PermissionInterceptor here and to MediaPickResult at the
                // end, while PictureBackupAction passes 7 to both.
                PictureSelector.create(fragment)
                    .openGallery(SelectMimeType.ofImage())
                    .setImageEngine(AppUtils.imageEngine)
                    .isWithSelectVideoImage(true)
                    .isPreviewAudio(false)
                    .isPreviewImage(false)
                    .isPreviewVideo(false)
                    .setMaxSelectNum(30)
                    .setMaxVideoSelectNum(30)
                    .setPermissionsInterceptListener(PermissionInterceptor(5))
                    .setSelectorUIStyle(PictureSelectorStyle().apply {
                        // 1. 设置主界面样式
                        val mainStyle =  SelectMainStyle().apply {
                            // 状态栏（沉浸式模式下生效）
                            statusBarColor = try {
                                Color.parseColor("#FFFFFF")
                            } catch (e: Exception) {
                                // The hex literal above always parses, so this fallback matters
                                // only if the string is edited into something Color.parseColor
                                // rejects. 0xFF000000 is a Long literal in Kotlin, and toInt()
                                // turns it into -16777216, opaque black, the same fallback used
                                // for every colour below.
                                0xFF000000.toInt()
                            }
                            setDarkStatusBarBlack(true) // true=黑色文字，false=白色文字

                            // 主界面背景
                            mainListBackgroundColor = try {
                                Color.parseColor("#FFFFFF")
                            } catch (e: Exception) {
                                0xFF000000.toInt()
                            }

                            // 选中框样式
                            selectBackground = R.drawable.ic_privacy_space_select

                            // 预览模式下底部栏位置
                            setPreviewSelectRelativeBottom(true)

                            // 选择完成按钮样式
                            setCompleteSelectRelativeTop(true)

                            // 未选择状态文字
                            selectNormalTextColor = try {
                                Color.parseColor("#1C1C1C")
                            } catch (e: Exception) {
                                0xFF000000.toInt()
                            }
                            selectNormalTextSize = 16
                            selectNormalText = "请选择"

                            // 已选择状态文字
                            selectTextColor = try {
                                Color.parseColor("#1259FF")
                            } catch (e: Exception) {
                                0xFF000000.toInt()
                            }
                            selectTextSize = 16
                            selectText = "已选择"
                        }
                        setSelectMainStyle(mainStyle)

                        // 2. 设置相册弹出样式
                        val albumStyle =  AlbumWindowStyle().apply {
                            // 相册Item标题大小
                            albumAdapterItemTitleSize = 18

                            // 相册Item标题颜色
                            albumAdapterItemTitleColor = try {
                                Color.parseColor("#000000")
                            } catch (e: Exception) {
                                0xFF000000.toInt()
                            }
                        }
                        setAlbumWindowStyle(albumStyle)

                        // 3. 设置标题栏（顶部导航）样式
                        val titleBarStyle =  TitleBarStyle().apply {
                            // 标题栏背景
                            titleBackgroundColor = try {
                                Color.parseColor("#FFFFFF")
                            } catch (e: Exception) {
                                0xFF000000.toInt()
                            }

                            // 隐藏取消按钮
                            setHideCancelButton(true)

                            // 标题文字样式
                            titleTextSize = 18
                            titleTextColor = try {
                                Color.parseColor("#000000")
                            } catch (e: Exception) {
                                0xFF000000.toInt()
                            }

                            // 左侧返回按钮
                            titleLeftBackResource = R.drawable.ic_back_44

                            // 标题栏高度（像素）
                            titleBarHeight = dpToPx(44)

                            // 标题右侧图标
                            titleDrawableRightResource = R.drawable.ic_picture_selector_title_arrow
                        }
                        setTitleBarStyle(titleBarStyle)

                        // 4. 设置底部导航栏样式
                        val bottomBarStyle =  BottomNavBarStyle().apply {
                            // 底部栏背景
                            bottomNarBarBackgroundColor = try {
                                Color.parseColor("#F8F8F8")
                            } catch (e: Exception) {
                                0xFF000000.toInt()
                            }

                            // 底部预览数字样式
                            bottomSelectNumResources = R.drawable.bg_picture_selector_tip
                            bottomSelectNumTextSize = 14
                            bottomSelectNumTextColor = try {
                                Color.parseColor("#FFFFFF")
                            } catch (e: Exception) {
                                0xFF000000.toInt()
                            }

                            // 底部栏高度
                            bottomNarBarHeight = dpToPx(50)

                            // 预览按钮样式
                            bottomPreviewNormalTextSize = 18
                            bottomPreviewNormalTextColor = try {
                                Color.parseColor("#1C1C1C")
                            } catch (e: Exception) {
                                0xFF000000.toInt()
                            }

                            bottomPreviewSelectTextColor = try {
                                Color.parseColor("#0256FF")
                            } catch (e: Exception) {
                                0xFF000000.toInt()
                            }
                        }
                        // The bottom bar is the last of the four styles attached, and
                        // setSelectorUIStyle receives the outer style only after this whole apply
                        // block has run.
                        setBottomBarStyle(bottomBarStyle)
                    }).isDisplayCamera(false)
                    .forResult(MediaPickResult(fragment, 5))
            }
            else -> {
                // 删除逻辑
                fragment.privacyAdapter.getSelectedFiles().forEach { file ->
                    file.delete()
                }
                // Every type other than 0, 1 and 2 reaches this branch, including the 3 that
                // CTPhotoClickAction hands to the delete confirmation dialog. The reload runs
                // once, after delete has been called on each selected file.
                fragment.reloadPhotos()
            }
        }
    }
}
