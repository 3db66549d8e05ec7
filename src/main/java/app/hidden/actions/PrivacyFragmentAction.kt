/*
 * Produces a value or a side effect for the privacy screen, chosen by an integer kind fixed at
 * construction and returned as Any. The results are an adapter with a click listener, an empty
 * view, a permission request, a selection reset, a completion step or the media picker. Kind 4 is
 * the completion step that PrivacyActions kind 14 schedules once deleteAndScanFiles is done. The
 * default branch builds a styled PictureSelector and delivers picks to MediaPickResult kind 8.
 */
package app.hidden.actions

import android.graphics.Color
import android.graphics.Color.BLACK
import android.util.Log
import com.cskskj.khide.R
import com.google.android.exoplayer2.analytics.c
import com.ralterix.hidden.ui.adapter.PrivacyTypeAdapter
import com.ralterix.hidden.ui.main.PrivacyFragment
import com.luck.picture.lib.basic.PictureSelector
import com.luck.picture.lib.config.SelectMimeType
import com.luck.picture.lib.style.AlbumWindowStyle
import com.luck.picture.lib.style.BottomNavBarStyle
import com.luck.picture.lib.style.PictureSelectorStyle
import com.luck.picture.lib.style.SelectMainStyle
import com.luck.picture.lib.style.TitleBarStyle
import app.dialog3.AppUtils
import app.dialog3.PrivacyDialogs
import ui.widget.PrivacyEmptyView
import app.callback.MediaPickResult
import app.permission.PermissionInterceptor

// 颜色解析失败时回退到默认色
private fun String.toColorSafe(default: Int): Int =
    try {
        // Color.parseColor throws on a string it cannot parse, so "#336EF5" gives its color int
        // while a malformed literal gives the default, which is BLACK at every call below.
        Color.parseColor(this)
    } catch (e: Exception) {
        default
    }

/**
 * The value returned by invoke is only meaningful for some kinds: 6 and 1 return views or
 * adapters, 4 returns Unit, and the others return whatever the called method returns.
 */
class PrivacyFragmentAction(private val fragment: PrivacyFragment, private val kind: Int) : () -> Any {

    override fun invoke(): Any {
        return when (kind) {
            6 -> PrivacyTypeAdapter().apply {
                // apply returns the adapter itself, so the caller receives it with the listener
                // already attached.
                setOnItemClickListener(c(3, this, fragment))
            }

            8 -> fragment.requestFilePermission()

            1 -> PrivacyEmptyView(fragment.requireContext())

            5 -> {
                fragment.resetSelectionUi()
            }

            // Clears the selection, dismisses the dialog only if mDialog is non-null, and ends on
            // an explicit Unit so that the branch has a value.
            4 -> {
                Log.e("dev-PrivacySpace", "saveSomeFileToPrivateStorage -> complete")
                fragment.resetSelectionUi()
                fragment.mDialog?.dismiss()
                Unit
            }

            0 -> fragment.handleImportClick()

            else -> {
                // Opens the gallery for all media types with at most 30 items and 30 videos.
                // In-picker previews are off and there is no camera entry. Permission requests
                // pass through PermissionInterceptor(8), and the results go to
                // MediaPickResult(fragment, 8).
                PictureSelector.create(fragment)
                    .openGallery(SelectMimeType.ofAll())
                    .setImageEngine(AppUtils.imageEngine)
                    .isWithSelectVideoImage(true)
                    .isPreviewAudio(false)
                    .isPreviewImage(false)
                    .isPreviewVideo(false)
                    .setMaxSelectNum(30)
                    .setMaxVideoSelectNum(30)
                    .setPermissionsInterceptListener(PermissionInterceptor(8))
                    .apply {
                        // ✅ 注意：顶层 DSL 里的样式方法都挂在 this（PictureSelectionModel）上
                        setSelectorUIStyle(PictureSelectorStyle().apply {
                            // Every color literal goes through toColorSafe, so a bad string falls
                            // back to BLACK instead of throwing while the style is built.
                            selectMainStyle = SelectMainStyle().apply {

                                // ✅ 状态栏：黑字 + 白底
                                statusBarColor = "#FFFFFF".toColorSafe(BLACK)
                                isDarkStatusBarBlack = true

                                // ✅ 主内容区背景：纯白
                                mainListBackgroundColor = "#FFFFFF".toColorSafe(BLACK)

                                // ✅ 选中效果
                                selectBackground = R.drawable.ic_privacy_space_select

                                isPreviewSelectRelativeBottom = true
                                isCompleteSelectRelativeTop = true

                                // Selected and normal item text both use size 14 and differ only
                                // in color.
                                selectTextColor= "#336EF5".toColorSafe(BLACK)
                                selectTextSize = 14

                                selectNormalTextSize=14
                                selectNormalTextColor = "#000000".toColorSafe(BLACK)


                            }
                            // The album list titles are larger (16) than the item text (14) but
                            // smaller than the title bar text (18).
                            albumWindowStyle = AlbumWindowStyle().apply {
                                albumAdapterItemTitleSize = 16
                                albumAdapterItemTitleColor = "#000000".toColorSafe(BLACK)

                            }
                            titleBarStyle = TitleBarStyle().apply {


                                titleBackgroundColor = "#FFFFFF".toColorSafe(BLACK)
                                isHideCancelButton = true
                                titleTextSize =18
                                titleTextColor = "#000000".toColorSafe(BLACK)
                                titleLeftBackResource=R.drawable.ic_back_44
                                // Bar heights pass through PrivacyDialogs.dpToPx, while text sizes
                                // are given as plain numbers.
                                titleBarHeight=PrivacyDialogs.dpToPx(44)
                                titleDrawableRightResource = R.drawable.ic_picture_selector_title_arrow

                            }
                            bottomBarStyle = BottomNavBarStyle().apply {
                                // ✅ 底部工具栏背景：亮灰
                                bottomNarBarBackgroundColor = "#F8F8F8".toColorSafe(BLACK)


// ✅ 选中数量标记（带数字）
                                bottomSelectNumResources= R.drawable.bg_picture_selector_tip
                                bottomSelectNumTextSize=14
                                bottomSelectNumTextColor = "#FFFFFF".toColorSafe(BLACK)

                                // The bottom bar is 50 dp, 6 dp taller than the 44 dp title bar.
                                bottomNarBarHeight=PrivacyDialogs.dpToPx(50)
                                bottomPreviewNormalTextSize = 18
                                bottomPreviewNormalTextColor = "#000000".toColorSafe(BLACK)
                                bottomPreviewSelectTextColor = "#336EF5".toColorSafe(BLACK)

                            }

                        })
                    }
                    .isDisplayCamera(false)
                    .forResult(MediaPickResult(fragment, 8))
            }
        }

    }
}
