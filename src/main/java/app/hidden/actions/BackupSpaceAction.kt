/*
 * Bundles three backup-space actions behind one no-argument function object, where the type fixed
 * at construction picks the branch on each call. Type 0 reports a finished backup, refreshes
 * storage and dismisses the fragment's helper. Type 1 opens a styled multi-select gallery whose
 * picks go to MediaPickResult with code 4. Any other type deletes the adapter's selected files.
 * The fragment supplies all the state used (adapter, helper, context) and receives every refresh,
 * and a file-level parseColor turns the hex literals used for styling into color ints.
 */
package app.hidden.actions

import android.graphics.Color
import app.callback.MediaPickResult
import app.core.ToastUtils
import app.dialog3.AppUtils
import app.dialog3.MmkvStore
import app.dialog3.PrivacyDialogs.dpToPx
import app.event.PrivacyGrantedEvent
import app.permission.PermissionInterceptor
import org.greenrobot.eventbus.EventBus
import com.cskskj.khide.R
import com.ralterix.hidden.ui.main.BackupSpaceFragment
import com.luck.picture.lib.basic.PictureSelector
import com.luck.picture.lib.config.SelectMimeType
import com.luck.picture.lib.style.AlbumWindowStyle
import com.luck.picture.lib.style.BottomNavBarStyle
import com.luck.picture.lib.style.PictureSelectorStyle
import com.luck.picture.lib.style.SelectMainStyle
import com.luck.picture.lib.style.TitleBarStyle

class BackupSpaceAction(private val fragment: BackupSpaceFragment, private val type: Int) : () -> Unit {
    override fun invoke() {
        when (type) {
            0 -> {
                ToastUtils.showToast(fragment, "备份成功")
                // Storage is refreshed before the helper is dismissed; helper is nullable, so
                // dismissal is skipped when none is shown.
                fragment.refreshStorage()
                fragment.helper?.dismiss()
            }
            1 -> {
                // The flag is stored as true under the same key it is read from, so the
                // PrivacyGrantedEvent is posted only on the first type-1 call and never again
                // after that.
                if (!(MmkvStore.get(false, "KEY_IS_FIRST_PRIVACY_GRANTED") as Boolean)) {
                    MmkvStore.put(true, "KEY_IS_FIRST_PRIVACY_GRANTED")
                    EventBus.getDefault().post(PrivacyGrantedEvent("VideoBackupFragment"))
                }
                // ofAll lets images, videos and audio all be picked, with up to 30 items and up to
                // 30 videos.
                PictureSelector.create(fragment).openGallery(
                    SelectMimeType.ofAll()
                )
                    .setImageEngine(AppUtils.imageEngine)
                    .isWithSelectVideoImage(true)
                    .isPreviewAudio(false)
                    .isPreviewImage(false)
                    .isPreviewVideo(false)
                    .setMaxSelectNum(30)
                    .setMaxVideoSelectNum(30)
                    .setPermissionsInterceptListener(PermissionInterceptor(4))
                    .setSelectorUIStyle(
                        PictureSelectorStyle().apply {

                            setSelectMainStyle(
                                SelectMainStyle().apply {
                                    statusBarColor = parseColor("#FFFFFF")
                                    // Uses dark status-bar icons so they stay visible on the white
                                    // status bar set just above.
                                    isDarkStatusBarBlack = true

                                    mainListBackgroundColor = parseColor("#FFFFFF")//rv背景色
                                    selectBackground = R.drawable.ic_privacy_space_select//选择图标
                                    isPreviewSelectRelativeBottom = true
                                    isCompleteSelectRelativeTop = true
                                    selectNormalTextColor = parseColor("#1C1C1C")//文本颜色
                                    selectNormalTextSize = 16//文本大小

                                    // selectNormalText ("请选择", please select) shows while nothing
                                    // is picked, and selectText ("已完成", done) replaces it once
                                    // items are selected.
                                    selectNormalText = "请选择"//提示
                                    // requireContext throws if the fragment is not attached, so
                                    // this style must be built while the fragment is still
                                    // attached.
                                    selectTextColor = fragment.requireContext()
                                        .getColor(R.color.colorPrimary)
                                    selectTextSize = 16
                                    selectText = "已完成"
                                }
                            )

                            setAlbumWindowStyle(
                                AlbumWindowStyle().apply {
                                    albumAdapterItemTitleSize = 18
                                    albumAdapterItemTitleColor = parseColor("#000000")
                                }
                            )

                            setTitleBarStyle(
                                TitleBarStyle().apply {
                                    titleBackgroundColor = parseColor("#FFFFFF")
                                    isHideCancelButton = true

                                    titleTextSize = 18
                                    titleTextColor = parseColor("#000000")
                                    titleLeftBackResource = R.drawable.ic_back_44
                                    titleBarHeight = dpToPx(44)
                                    titleDrawableRightResource =
                                        R.drawable.ic_picture_selector_title_arrow
                                }
                            )

                            setBottomBarStyle(
                                BottomNavBarStyle().apply {
                                    bottomNarBarBackgroundColor = parseColor("#F8F8F8")
                                    bottomSelectNumResources = R.drawable.bg_picture_selector_tip
                                    bottomSelectNumTextSize = 14
                                    bottomSelectNumTextColor = parseColor("#FFFFFF")
                                    bottomNarBarHeight = dpToPx(50)

                                    bottomPreviewNormalTextSize = 18
                                    bottomPreviewNormalTextColor = parseColor("#1C1C1C")
                                    bottomPreviewSelectTextColor =
                                        fragment.requireContext().getColor(R.color.colorPrimary)
                                }
                            )
                        }
                    )
                    .isDisplayCamera(false)
                    .forResult(MediaPickResult(fragment, 4))
            }
            else -> {
                // Every type other than 0 and 1 ends up here: each file the adapter reports as
                // selected is deleted, and the storage view is refreshed once after the loop.
                for (file in fragment.adapter.getSelectedFiles()) {
                    file.delete()
                }
                fragment.refreshStorage()
            }
        }
    }
}

// 颜色解析失败时使用黑色
private fun parseColor(color: String): Int =
    try {
        // A #RRGGBB string gets full alpha, so "#FFFFFF" yields 0xFFFFFFFF, which is -1 as an Int.
        Color.parseColor(color)
    } catch (e: Exception) {
        Color.BLACK
    }
