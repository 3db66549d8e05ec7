/*
 * Maps one integer code to an action of the picture backup screen. Code 0 shows the privacy
 * permission dialog, and code 1 reports a finished backup and reloads the list. Code 2 opens the
 * media picker, and anything else deletes the adapter's selected files. The class carries only a
 * fragment and the code; being a () -> Unit, it can be passed straight to dialogs, and type 0
 * hands the dialog a fresh type-2 instance. Its picker setup matches CTPhotoAction's except for
 * the fragment members it calls and the code 7.
 */
package app.hidden.actions

import android.graphics.Color
import com.ralterix.hidden.ui.main.PictureBackupFragment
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
 * Nothing is mutated after construction; a different behaviour means a new instance with another
 * actionType, as type 0 builds below.
 */
class PictureBackupAction(private val fragment: PictureBackupFragment, private val actionType: Int) : () -> Unit {
    override fun invoke() {
        when (actionType) {
            0 -> {
                VipDialogManager.showPrivacyPermissionDialog(
                    fragment.requireActivity(),
                    PictureBackupAction(fragment, 2)
                )
            }
            1 -> {
                ToastUtils.showToast(fragment, "备份成功")
                // loadPrivacyFiles runs before storageInfo is dismissed, and when storageInfo is
                // null the ?. call skips only the dismiss, without stopping the toast or the
                // reload.
                fragment.loadPrivacyFiles()
                fragment.storageInfo?.dismiss()
            }
            2 -> {
                // The flag defaults to false through the first argument of MmkvStore.get. The key
                // and the ImportEvent payload are the same as in CTPhotoAction, so once either
                // screen has stored true, this block is skipped on both and the picker opens
                // directly.
                if (!(MmkvStore.get(false, "KEY_IS_FIRST_PRIVACY_GRANTED") as Boolean)) {
                    // 首次进入时记录标记并发送事件
                    MmkvStore.put(true, "KEY_IS_FIRST_PRIVACY_GRANTED")
                    EventBus.getDefault().post(ImportEvent("VideoBackupFragment"))
                }
                // Selection allows images and, through isWithSelectVideoImage(true), videos
                // together, with at most 30 images and 30 videos; image, video and audio previews
                // and the camera tile are disabled. Code 7 is given both to PermissionInterceptor
                // and to MediaPickResult, just as CTPhotoAction passes 5 to both.
                PictureSelector.create(fragment)
                    .openGallery(SelectMimeType.ofImage())
                    .setImageEngine(AppUtils.imageEngine)
                    .isWithSelectVideoImage(true)
                    .isPreviewAudio(false)
                    .isPreviewImage(false)
                    .isPreviewVideo(false)
                    .setMaxSelectNum(30)
                    .setMaxVideoSelectNum(30)
                    .setPermissionsInterceptListener(PermissionInterceptor(7))
                    .setSelectorUIStyle(PictureSelectorStyle().apply {
                        // 1. 设置主界面样式
                        val mainStyle =  SelectMainStyle().apply {
                            // 状态栏（沉浸式模式下生效）
                            statusBarColor = try {
                                Color.parseColor("#FFFFFF")
                            } catch (e: Exception) {
                                // Each colour follows the same pattern: the hex literals all
                                // parse, so the catch only guards against edits, and its value
                                // 0xFF000000.toInt() is -16777216, opaque black. For example,
                                // "#F8F8F8" yields 0xFFF8F8F8, with alpha set to FF because the
                                // string has six digits.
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
                        // setSelectMainStyle attaches the finished main style to the outer
                        // PictureSelectorStyle; the album, title bar and bottom bar styles follow
                        // the same build-then-attach order.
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
                        // setSelectorUIStyle gets the outer style only after this last attach has
                        // run, because the whole apply block is evaluated before the call.
                        setBottomBarStyle(bottomBarStyle)
                    }).isDisplayCamera(false)
                    .forResult(MediaPickResult(fragment, 7))
            }
            else -> {
                // 删除逻辑
                fragment.adapter.getSelectedFiles().forEach { file ->
                    file.delete()
                }
                // Any type other than 0, 1 and 2 lands here; delete is called on every file
                // returned by getSelectedFiles, and loadPrivacyFiles runs once after the loop.
                fragment.loadPrivacyFiles()
            }
        }
    }
}
