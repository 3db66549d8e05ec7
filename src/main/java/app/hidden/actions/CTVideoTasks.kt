/*
 * Runs the deferred steps of the video screen's flows, chosen by an action code: 0 shows the
 * privacy-permission dialog and chains to 2; 1 reports a finished backup, reloads the list and
 * dismisses the fragment's dialog; 2 opens a styled video picker whose result goes to
 * MediaPickResult; any other code deletes every selected file and reloads. Instances are handed to
 * dialogs and listeners as callbacks, so the code decides what happens once that dialog or
 * listener invokes them.
 */
package app.hidden.actions

import android.graphics.Color
import app.callback.MediaPickResult
import app.core.ToastUtils
import app.dialog3.AppUtils
import app.dialog3.MmkvStore
import app.dialog3.PrivacyDialogs
import app.dialog3.VipDialogManager
import app.event.PrivacyGrantedEvent
import app.permission.PermissionInterceptor
import com.cskskj.khide.R
import com.ralterix.hidden.ui.main.CTVideoFragment
import com.luck.picture.lib.basic.PictureSelector
import com.luck.picture.lib.config.SelectMimeType
import com.luck.picture.lib.style.AlbumWindowStyle
import com.luck.picture.lib.style.BottomNavBarStyle
import com.luck.picture.lib.style.PictureSelectorStyle
import com.luck.picture.lib.style.SelectMainStyle
import com.luck.picture.lib.style.TitleBarStyle

/**
 * The action is fixed for the instance's life; codes above 2 and negative codes all fall to the
 * delete branch.
 */
class CTVideoTasks(
    private val fragment: CTVideoFragment,
    private val action: Int
) : () -> Unit {
    override fun invoke() {
        when (action) {
            0 -> {
                // The privacy dialog receives task 2, the picker step, as its callback.
                VipDialogManager.showPrivacyPermissionDialog(
                    fragment.requireActivity(),
                    CTVideoTasks(fragment, 2)
                )
            }
            1 -> {
                ToastUtils.showToast(fragment, "备份成功")
                fragment.reloadVideos()
                // The dialog is nullable, so dismissal is skipped when the fragment holds none;
                // the toast and the reload still run first.
                fragment.dialog?.dismiss()
            }
            2 -> {
                // 首次授权时通知备份页面
                if (!(MmkvStore.get(false, "KEY_IS_FIRST_PRIVACY_GRANTED") as Boolean)) {
                    MmkvStore.put(true, "KEY_IS_FIRST_PRIVACY_GRANTED")
                    org.greenrobot.eventbus.EventBus.getDefault().post(PrivacyGrantedEvent("PictureBackupFragment"))
                }
                // The picker is configured in full on each run: videos only, with the camera tile
                // hidden and previews of audio, images and video all turned off.
                PictureSelector.create(fragment)
                    .openGallery(SelectMimeType.ofVideo())
                    .setImageEngine(AppUtils.imageEngine)
                    .isWithSelectVideoImage(true)
                    .isPreviewAudio(false)
                    .isPreviewImage(false)
                    .isPreviewVideo(false)
                    .setMaxSelectNum(30)
                    .setMaxVideoSelectNum(30)
                    .setPermissionsInterceptListener(
                        PermissionInterceptor(6)
                    )
                    .setSelectorUIStyle(
                        PictureSelectorStyle().apply {
                            // 选择主题设置
                            setSelectMainStyle(SelectMainStyle().apply {
                                // 状态栏设置
                                val statusBarColor = try {
                                    // Each color is parsed from a fixed hex string, and if parsing
                                    // throws, opaque black 0xFF000000 is used instead; every color
                                    // block in this style follows the same pattern.
                                    Color.parseColor("#FFFFFF")
                                } catch (e: Exception) {
                                    0xFF000000.toInt()
                                }
                                setStatusBarColor(statusBarColor)
                                setDarkStatusBarBlack(true)

                                // 列表背景
                                val listBackgroundColor = try {
                                    Color.parseColor("#FFFFFF")
                                } catch (e: Exception) {
                                    0xFF000000.toInt()
                                }
                                setMainListBackgroundColor(listBackgroundColor)

                                // 选择状态勾选图标
                                setSelectBackground(R.drawable.ic_privacy_space_select)
                                setPreviewSelectRelativeBottom(true)
                                setCompleteSelectRelativeTop(true)
                                // 完成按钮文字
                                val completeTextColor = try {
                                    Color.parseColor("#1C1C1C")
                                } catch (e: Exception) {
                                    0xFF000000.toInt()
                                }
                                // Two text states are set up: the normal text and color here, and
                                // the selected-state text and color just below.
                                setSelectNormalTextColor(completeTextColor)
                                setSelectNormalTextSize(16)
                                setSelectNormalText("请选择")
                                // 已选择文字
                                val selectedCountTextColor = try {
                                    Color.parseColor("#1259FF")
                                } catch (e: Exception) {
                                    0xFF000000.toInt()
                                }
                                setSelectTextColor(selectedCountTextColor)
                                setSelectTextSize(16)
                                setSelectText("已选择")
                            })

                            // 专辑列表设置
                            setAlbumWindowStyle(
                                AlbumWindowStyle().apply {
                                    // Album item titles are black at size 18, larger than the 16
                                    // used for the selection texts above.
                                    setAlbumAdapterItemTitleSize(18)

                                    // 专辑名称文字
                                    val albumItemTextColor = try {
                                        Color.parseColor("#000000")
                                    } catch (e: Exception) {
                                        0xFF000000.toInt()
                                    }
                                    setAlbumAdapterItemTitleColor(albumItemTextColor)
                                }
                            )

                            // 标题栏设置
                            setTitleBarStyle(
                                TitleBarStyle().apply {
                                    // 标题栏背景
                                    val titleBgColor = try {
                                        Color.parseColor("#FFFFFF")
                                    } catch (e: Exception) {
                                        0xFF000000.toInt()
                                    }
                                    setTitleBackgroundColor(titleBgColor)

                                    // 隐藏取消按钮
                                    setHideCancelButton(true)
                                    setTitleTextSize(18)

                                    // 标题文字
                                    val titleTextColor = try {
                                        Color.parseColor("#000000")
                                    } catch (e: Exception) {
                                        0xFF000000.toInt()
                                    }
                                    setTitleTextColor(titleTextColor)

                                    // 返回按钮图标
                                    setTitleLeftBackResource(R.drawable.ic_back_44)
                                    // Heights go through PrivacyDialogs.dpToPx rather than being
                                    // used as raw numbers: 44 for the title bar and 50 for the
                                    // bottom bar.
                                    setTitleBarHeight(
                                        PrivacyDialogs.dpToPx(44)
                                    )
                                    setTitleDrawableRightResource(R.drawable.ic_picture_selector_title_arrow)
                                }
                            )

                            // 底部导航栏设置
                            setBottomBarStyle(
                                BottomNavBarStyle().apply {
                                    // 底部导航栏背景
                                    val bottomNavBgColor = try {
                                        Color.parseColor("#F8F8F8")
                                    } catch (e: Exception) {
                                        0xFF000000.toInt()
                                    }
                                    setBottomNarBarBackgroundColor(bottomNavBgColor)
                                    // The selected count is drawn in white over the
                                    // bg_picture_selector_tip drawable set here.
                                    setBottomSelectNumResources(R.drawable.bg_picture_selector_tip)
                                    setBottomSelectNumTextSize(14)

                                    // 选择数量文字
                                    val selectNumTextColor = try {
                                        Color.parseColor("#FFFFFF")
                                    } catch (e: Exception) {
                                        0xFF000000.toInt()
                                    }
                                    setBottomSelectNumTextColor(selectNumTextColor)

                                    setBottomNarBarHeight(
                                        PrivacyDialogs.dpToPx(50)
                                    )
                                    // 预览按钮文字
                                    setBottomPreviewNormalTextSize(18)
                                    // Preview text uses size 18 in two colors: dark gray before
                                    // selection and blue once items are selected.
                                    val completeTextColor = try {
                                        Color.parseColor("#1C1C1C")
                                    } catch (e: Exception) {
                                        0xFF000000.toInt()
                                    }
                                    setBottomPreviewNormalTextColor(
                                        completeTextColor
                                    )

                                    // 预览按钮选中文字
                                    val selectedTextColor = try {
                                        Color.parseColor("#0256FF")
                                    } catch (e: Exception) {
                                        0xFF000000.toInt()
                                    }
                                    setBottomPreviewSelectTextColor(
                                        selectedTextColor
                                    )
                                }
                            )
                        }
                    )
                    .isDisplayCamera(false)
                    .forResult(
                        MediaPickResult(fragment, 6)
                    )
            }
            else -> {
                // Files are deleted one by one with no confirmation at this point, since the
                // confirm dialog in CTVideoClickListener gates this task. The result of each
                // delete is ignored, so one failure doesn't stop the rest.
                for (file in fragment.adapter.getSelectedFiles()) {
                    file.delete()
                }
                // The reload runs after the loop even when no file was selected or some deletes
                // returned false.
                fragment.reloadVideos()
            }
        }
    }
}
