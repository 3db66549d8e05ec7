/*
 * Opens the media picker for the privacy screen, first showing a privacy permission dialog when
 * mode is 0. Mode 0 hands that dialog a new mode 1 action with the same chooseMode. Mode 1 or
 * higher hides the add layer and launches the picker with a white, blue-accented style. Permission
 * requests go through a PermissionInterceptor with mode 2, and picked media go to a
 * MediaPickResult with mode 2.
 */
package app.ui.actions

import android.graphics.Color
import androidx.core.view.isVisible
import com.cskskj.khide.R
import com.ralterix.hidden.ui.PrivacyActivity
import com.luck.picture.lib.basic.PictureSelector
import com.luck.picture.lib.style.AlbumWindowStyle
import com.luck.picture.lib.style.BottomNavBarStyle
import com.luck.picture.lib.style.PictureSelectorStyle
import com.luck.picture.lib.style.SelectMainStyle
import com.luck.picture.lib.style.TitleBarStyle
import app.dialog3.AppUtils.imageEngine as Album2ImageEngine
import app.dialog3.PrivacyDialogs
import app.dialog3.VipDialogManager
import app.callback.MediaPickResult
import app.permission.PermissionInterceptor
import app.view.hide

// 解析失败时返回黑色
private fun colorOf(color: String): Int = try {
    // Every color passed here is a fixed literal, so the fallback applies only to a malformed one;
    // for example, "FFFFFF" without its hash would throw and return black.
    Color.parseColor(color)
} catch (e: Exception) {
    Color.BLACK
}

internal class PrivacyAlbumAction(
    private val activity: PrivacyActivity,
    private val chooseMode: Int,
    private val mode: Int
) : () -> Unit {

    override operator fun invoke() {
        when (mode) {
            // The dialog gets a mode 1 copy as the action to run, which goes straight to the
            // picker without asking again.
            0 -> VipDialogManager.showPrivacyPermissionDialog(activity, PrivacyAlbumAction(activity, chooseMode, 1))
            else -> {
                // The add layer is hidden before the picker opens, and only if it is currently
                // visible.
                if (activity.mDataBinding.mustAddLayerAny.isVisible) {
                    activity.mDataBinding.mustAddLayerAny.hide()
                }
                // chooseMode goes straight to openGallery and picks which media types the gallery
                // lists. Previews are off, up to 30 images and 30 videos can be chosen, and the
                // camera entry is hidden.
                PictureSelector.create(activity).openGallery(chooseMode)
                    .setImageEngine(Album2ImageEngine)
                    .isPreviewImage(false)
                    .isPreviewVideo(false)
                    .setMaxSelectNum(30)
                    .setMaxVideoSelectNum(30)
                    .setPermissionsInterceptListener(PermissionInterceptor(2))
                    .setSelectorUIStyle(PictureSelectorStyle().apply {
                        // White status bar with dark icons and a white list background; unselected
                        // text is grey at size 14, selected text is blue at size 14.
                        setSelectMainStyle(SelectMainStyle().apply {
                            setStatusBarColor(colorOf("#FFFFFF"))
                            isDarkStatusBarBlack = true
                            setMainListBackgroundColor(colorOf("#FFFFFF"))
                            // 设置已选中的文件背景色
                            setSelectBackground(R.drawable.ic_privacy_space_select)
                            isPreviewSelectRelativeBottom = true
                            // 完成的位置为相对
                            isCompleteSelectRelativeTop = true
                            setSelectNormalTextColor(colorOf("#3D3D3D"))
                            setSelectNormalTextSize(14)
                            setSelectTextColor(colorOf("#0256FF"))
                            setSelectTextSize(14)
                        })
                        setAlbumWindowStyle(AlbumWindowStyle().apply {
                            setAlbumAdapterItemTitleSize(18)
                            setAlbumAdapterItemTitleColor(colorOf("#3D3D3D"))
                        })
                        // The title bar is 44 dp tall, converted with dpToPx, and has its cancel
                        // button hidden and custom back and arrow icons.
                        setTitleBarStyle(TitleBarStyle().apply {
                            setTitleBackgroundColor(colorOf("#FFFFFF"))
                            setHideCancelButton(true)
                            setTitleTextSize(18)
                            setTitleTextColor(colorOf("#3D3D3D"))
                            setTitleLeftBackResource(R.drawable.ic_back_44)
                            titleBarHeight = PrivacyDialogs.dpToPx(44)
                            setTitleDrawableRightResource(R.drawable.ic_picture_selector_title_arrow_44)
                        })
                        // The bottom bar is 50 dp tall; the selected count shows white size 14
                        // text on the tip drawable, and preview text turns from grey to blue when
                        // items are selected.
                        setBottomBarStyle(BottomNavBarStyle().apply {
                            setBottomNarBarBackgroundColor(colorOf("#FFFFFF"))
                            setBottomSelectNumResources(R.drawable.bg_picture_selector_tip)
                            bottomSelectNumTextSize = 14
                            setBottomSelectNumTextColor(colorOf("#FFFFFF"))
                            bottomNarBarHeight = PrivacyDialogs.dpToPx(50)
                            setBottomPreviewNormalTextSize(18)
                            setBottomPreviewNormalTextColor(colorOf("#3D3D3D"))
                            setBottomPreviewSelectTextColor(colorOf("#0256FF"))
                        })
                    })
                    .isDisplayCamera(false)
                    .forResult(MediaPickResult(activity, 2))
            }
        }
    }
}
