/*
 * Runs one of four video-backup screen actions, chosen by type. Type 0 opens the privacy
 * permission dialog that leads to type 2. Type 1 finishes a backup by showing a toast, reloading
 * the list and dismissing the loader. Type 2 opens a styled video picker, whose result goes to
 * MediaPickResult(fragment, 9) and whose permission requests go through PermissionInterceptor(9).
 * Any other type deletes the selected files.
 */
package app.hidden.actions

import android.graphics.Color
import com.cskskj.khide.R
import com.ralterix.hidden.ui.main.VideoBackupFragment
import com.luck.picture.lib.basic.PictureSelector
import com.luck.picture.lib.config.SelectMimeType
import com.luck.picture.lib.style.AlbumWindowStyle
import com.luck.picture.lib.style.BottomNavBarStyle
import com.luck.picture.lib.style.PictureSelectorStyle
import com.luck.picture.lib.style.SelectMainStyle
import com.luck.picture.lib.style.TitleBarStyle
import app.core.ToastUtils
import app.dialog3.AppUtils
import app.dialog3.MmkvStore
import app.dialog3.PrivacyDialogs
import app.dialog3.VipDialogManager
import app.callback.MediaPickResult
import app.event.PrivacyGrantedEvent
import app.permission.PermissionInterceptor

class VideoBackupAction(private val fragment: VideoBackupFragment, private val type: Int) :
    () -> Unit {

    /**
     * 解析颜色，失败时返回黑色
     */
    private fun parseColorOrBlack(color: String): Int =
        try {
            // Color.parseColor throws on a string it cannot read, for example "#GG0000". That
            // exception is caught and mapped to Color.BLACK, so a bad style string still yields a
            // color.
            Color.parseColor(color)
        } catch (e: Exception) {
            Color.BLACK
        }

    /**
     * 处理调用
     */
    private fun handleInvoke() {
        when (type) {
            // ClickHandler2 type 2 passes this type 0 action to the VIP dialog; it leads on to
            // type 2 through the privacy dialog.
            0 -> VipDialogManager.showPrivacyPermissionDialog(
                fragment.requireActivity(),
                VideoBackupAction(fragment, 2)
            )

            1 -> {
                ToastUtils.showToast(fragment, "备份成功")
                fragment.loadBackupList()
                // loader is nullable, so the dismiss is skipped when no loader is set.
                fragment.loader?.dismiss()
            }

            2 -> {
                // Only while the stored flag is false is it set to true and a PrivacyGrantedEvent
                // posted. Later calls go straight to the picker. The cast requires the stored
                // value to be a Boolean.
                val value = MmkvStore.get(false, "KEY_IS_FIRST_PRIVACY_GRANTED") as Boolean
                if (!value) {
                    MmkvStore.put(true, "KEY_IS_FIRST_PRIVACY_GRANTED")
                    org.greenrobot.eventbus.EventBus.getDefault().post(PrivacyGrantedEvent("PictureBackupFragment"))
                }
                PictureSelector.create(fragment)
                    .openGallery(SelectMimeType.ofVideo())
                    .setImageEngine(AppUtils.imageEngine)
                    .isWithSelectVideoImage(true)
                    .isPreviewAudio(false)
                    .isPreviewImage(false)
                    .isPreviewVideo(false)
                    .setMaxSelectNum(30)
                    .setMaxVideoSelectNum(30)
                    .setPermissionsInterceptListener(PermissionInterceptor(9))
                    .setSelectorUIStyle(
                        PictureSelectorStyle().apply {
                            // The main style sets a white status bar and list background. The
                            // header text is dark grey before anything is chosen and blue once a
                            // video is selected.
                            selectMainStyle = SelectMainStyle().apply {
                                statusBarColor = parseColorOrBlack("#FFFFFF")
                                isDarkStatusBarBlack = true
                                mainListBackgroundColor =
                                    parseColorOrBlack("#FFFFFF")
                                selectBackground = R.drawable.ic_privacy_space_select
                                isPreviewSelectRelativeBottom = true
                                isCompleteSelectRelativeTop = true
                                selectNormalText = "请选择"
                                selectNormalTextColor =
                                    parseColorOrBlack("#1C1C1C")
                                selectNormalTextSize = 16
                                selectText = "已选择"
                                selectTextColor =
                                    parseColorOrBlack("#1259FF")
                                selectTextSize = 16
                            }
                            albumWindowStyle = AlbumWindowStyle().apply {
                                albumAdapterItemTitleSize = 18
                                albumAdapterItemTitleColor =
                                    parseColorOrBlack("#000000")
                            }
                            titleBarStyle = TitleBarStyle().apply {
                                titleBackgroundColor =
                                    parseColorOrBlack("#FFFFFF")
                                isHideCancelButton = true
                                titleTextSize = 18
                                titleTextColor = parseColorOrBlack("#000000")

                                titleLeftBackResource = R.drawable.ic_back_44
                                // Bar heights are given in dp and passed through
                                // PrivacyDialogs.dpToPx, here 44 for the title bar and 50 for the
                                // bottom bar.
                                titleBarHeight = PrivacyDialogs.dpToPx(44)
                                titleDrawableRightResource =
                                    R.drawable.ic_picture_selector_title_arrow
                            }
                            bottomBarStyle = BottomNavBarStyle().apply {

                                bottomNarBarBackgroundColor =
                                    parseColorOrBlack("#F8F8F8")
                                bottomSelectNumResources = R.drawable.bg_picture_selector_tip
                                bottomSelectNumTextSize = 14
                                bottomSelectNumTextColor = parseColorOrBlack(
                                    "#FFFFFF"
                                )
                                bottomNarBarHeight = PrivacyDialogs.dpToPx(50)
                                bottomPreviewNormalTextSize = 18
                                bottomPreviewNormalTextColor =
                                    parseColorOrBlack("#1C1C1C")
                                bottomPreviewSelectTextColor =
                                    parseColorOrBlack("#0256FF")
                            }
                        }
                    )
                    .isDisplayCamera(false)
                    .forResult(MediaPickResult(fragment, 9))
            }

            else -> {
                // Every file the adapter reports as selected is deleted one by one, in the
                // adapter's order.
                for (file in fragment.adapter.getSelectedFiles()) {
                    file.delete()
                }
                // The reload comes after the loop, so the list is rebuilt once and reflects all
                // deletions.
                fragment.loadBackupList()
            }
        }
    }

    override fun invoke() = handleInvoke()
}
