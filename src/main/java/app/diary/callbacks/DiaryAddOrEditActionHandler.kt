/*
 * Runs one of two editor actions, chosen by kind. Kind 0 asks the view model to delete the current
 * entry by its createTime. Any other kind opens a gallery picker for images only, in single
 * selection mode, with camera and previews off. That picker sends permission checks through
 * PermissionInterceptor(3) and delivers its pick to MediaPickResult with the same code 3. Every
 * color in its custom style goes through parseColorOrBlack, so a malformed color string turns into
 * black instead of throwing while the picker is being built.
 */
package app.diary.callbacks

import android.graphics.Color
import app.permission.PermissionInterceptor
import app.callback.MediaPickResult
import app.dialog3.AppUtils
import app.dialog3.PrivacyDialogs
import com.cskskj.khide.R
import com.ralterix.hidden.ui.diary.DiaryAddOrEditFragment
import com.luck.picture.lib.basic.PictureSelector
import com.luck.picture.lib.config.SelectMimeType
import com.luck.picture.lib.style.AlbumWindowStyle
import com.luck.picture.lib.style.BottomNavBarStyle
import com.luck.picture.lib.style.PictureSelectorStyle
import com.luck.picture.lib.style.SelectMainStyle
import com.luck.picture.lib.style.TitleBarStyle

/** diaryEdit: confirm-delete action (kind 0) / PictureSelector launch (other kinds). */
class DiaryAddOrEditActionHandler(private val fragment: DiaryAddOrEditFragment,
                                  private val kind: Int,
                                  ) : Function0<Unit> {
    override fun invoke() {
        when (kind) {
        // createTime is the delete key; the click handler assigns it only when it inserts a new
        // entry, so an edited entry keeps the value it was stored with.
        0 -> fragment.viewModel.delete(fragment.entity.createTime)
        else -> PictureSelector.create(fragment).openGallery(SelectMimeType.ofImage())
            .setImageEngine(AppUtils.imageEngine)
            .isWithSelectVideoImage(false)
            .isPreviewAudio(false)
            .isPreviewImage(false)
            .isPreviewVideo(false)
            .setSelectionMode(1)
            .isDirectReturnSingle(true)
            .setPermissionsInterceptListener(PermissionInterceptor(3))
            .setSelectorUIStyle(PictureSelectorStyle().apply {
                // Main style: the unselected and selected labels use different colors and texts at
                // the same size of 16, so only color and wording change when a pick is made.
                setSelectMainStyle(SelectMainStyle().apply {
                    statusBarColor = parseColorOrBlack("#FFFFFF")
                    isDarkStatusBarBlack = true
                    mainListBackgroundColor = parseColorOrBlack("#FFFFFF")
                    // selectBackground takes a drawable resource id, not a color.
                    selectBackground = R.drawable.ic_privacy_space_select
                    isPreviewSelectRelativeBottom = true
                    isCompleteSelectRelativeTop = true
                    selectNormalTextColor = parseColorOrBlack("#1C1C1C")
                    selectNormalTextSize = 16
                    selectNormalText = "请选择"
                    selectTextColor = parseColorOrBlack("#FC791E")
                    selectTextSize = 16
                    selectText = "已选择"
                })

                // Album drop-down list: only the item title size and color are overridden.
                setAlbumWindowStyle(AlbumWindowStyle().apply {
                    albumAdapterItemTitleSize = 18
                    albumAdapterItemTitleColor = parseColorOrBlack("#000000")
                })

                // Title bar: the cancel button is hidden, so the left back resource is the way out
                // of the picker.
                setTitleBarStyle(TitleBarStyle().apply {
                    titleBackgroundColor = parseColorOrBlack("#FFFFFF")
                    isHideCancelButton = true
                    titleTextSize = 18
                    titleTextColor = parseColorOrBlack("#000000")
                    titleLeftBackResource = R.drawable.ic_back_44
                    // The bar heights go through PrivacyDialogs.dpToPx, while the text sizes are
                    // passed as plain numbers.
                    titleBarHeight = PrivacyDialogs.dpToPx(44)
                    titleDrawableRightResource = R.drawable.ic_picture_selector_title_arrow
                })

                // Bottom bar: the preview label changes color once an image is selected, and the
                // selected-count badge uses its own drawable background.
                setBottomBarStyle(BottomNavBarStyle().apply {
                    bottomNarBarBackgroundColor = parseColorOrBlack("#F8F8F8")
                    bottomSelectNumResources = R.drawable.bg_picture_selector_tip
                    bottomSelectNumTextSize = 14
                    bottomSelectNumTextColor = parseColorOrBlack("#FFFFFF")
                    bottomNarBarHeight = PrivacyDialogs.dpToPx(50)
                    bottomPreviewNormalTextSize = 18
                    bottomPreviewNormalTextColor = parseColorOrBlack("#1C1C1C")
                    bottomPreviewSelectTextColor = parseColorOrBlack("#FC791E")
                })
            })
            .isDisplayCamera(false)
            .forResult(MediaPickResult(fragment, 3))
        }
    }
}

/** Parses a color string, falling back to black when it cannot be parsed. */
private fun parseColorOrBlack(color: String): Int = try {
    // Color.parseColor throws for an unknown or malformed string. For example, "#FC79" has four
    // hex digits and so is caught here.
    Color.parseColor(color)
} catch (e: Exception) {
    // Black is the fallback for any failed parse, so a typo in a style color shows up as black
    // rather than as a crash.
    Color.BLACK
}
