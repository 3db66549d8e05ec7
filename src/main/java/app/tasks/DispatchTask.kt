/*
 * Runs one of many unrelated UI actions, or builds one value, chosen by an integer kind and
 * applied to a single stored target that is cast to the type that kind expects. invoke is the
 * entry point. Kinds that produce a value compute it inline and return it. Kinds with side effects
 * forward to runAction and return Unit. Both fields are fixed at construction, so an instance
 * repeats the same behaviour each time it is invoked. A target of the wrong type throws
 * ClassCastException, and any kind with no explicit branch in invoke falls through to the
 * certificate-copying else branch.
 */
package app.tasks

import android.app.Dialog
import android.content.Context
import android.graphics.BitmapFactory
import android.graphics.Color
import android.hardware.SensorManager
import android.os.Handler
import android.os.Looper
import android.view.LayoutInflater
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import app.callback.MediaPickResult
import app.core.CoroutineUtils
import app.dialog3.PrivacyDialogs
import okhttp3.Connection as SecureConnection
import app.payment.state.ErrorState
import app.payment.state.LoadingState
import app.permission.PermissionInterceptor
import app.privacy.AudioPickerTask
import app.privacy.DocumentPickerTask
import app.sdk.helper.AdSdkHelper
import app.splash.LocalSplashRenderer
import app.util.AppUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.cskskj.khide.R
import com.cssq.tools.adapter.HolidaysAdapter
import com.pelsavel.android.me.activity.LocalInsertAdActivity
import com.ralterix.android.tools.calendar.FestivalAndSolarTermActivity
import com.ralterix.android.tools.calendar.PublicVacationAdapter
import com.ralterix.hidden.databinding.DialogPrivacyStrictBinding
import com.ralterix.hidden.databinding.LayoutEmptyViewBinding
import com.ralterix.hidden.dialog.NoteDeleteSuccessDialog
import com.ralterix.hidden.ui.AddNoteActivity
import com.ralterix.hidden.ui.AddNoteLocalActivity
import com.ralterix.hidden.ui.LoginActivity
import com.ralterix.hidden.ui.adapter.NoteLocalBean
import com.ralterix.hidden.ui.help.TutorialDescriptionAdapter
import com.ralterix.hidden.ui.help.TutorialDescriptionFragment
import com.ralterix.hidden.ui.main.MainFragment
import com.ralterix.hidden.ui.main.NoteLocalViewModel
import com.ralterix.hidden.ui.password.PasswordActivity
import com.ralterix.hidden.ui.password.SetPasswordActivity
import com.ralterix.hidden.ui.privacy.PrivateAlbumActivity
import com.ralterix.hidden.ui.privacy.PrivateAudioActivity
import com.ralterix.hidden.ui.privacy.PrivateDocumentActivity
import com.ralterix.hidden.ui.privacy.PrivateVideoActivity
import com.ralterix.hidden.ui.dralalix.MyAppFragment
import com.ralterix.hidden.ui.dralalix.DralalixMainFragment
import com.luck.picture.lib.basic.PictureSelectionModel
import com.luck.picture.lib.basic.PictureSelector
import com.luck.picture.lib.config.SelectMimeType
import com.luck.picture.lib.style.AlbumWindowStyle
import com.luck.picture.lib.style.BottomNavBarStyle
import com.luck.picture.lib.style.PictureSelectorStyle
import com.luck.picture.lib.style.SelectMainStyle
import com.luck.picture.lib.style.TitleBarStyle
import com.tencent.mm.opensdk.modelmsg.SendAuth
import java.security.cert.X509Certificate

// Runs the action selected by [kind] against [target].
class DispatchTask(
    val target: Any?,
    val kind: Int,
) : Function0<Any?> {
    /**
     * Performs the side-effecting kinds that invoke forwards here, so invoke yields Unit for them.
     * Each kind casts target to one fixed type, and a target of another type throws
     * ClassCastException. Any kind not listed does nothing.
     */
    private fun runAction() {
        // The image engine is read on every call, before the kind is checked, so it is fetched
        // even for kinds that never open a picker; only kinds 10, 18 and 21 pass it to the
        // selector.
        val imageEngine = app.dialog3.AppUtils.imageEngine
        when (this.kind) {
            // Finishes the ad activity without returning anything.
            2 -> {
                (this.target as LocalInsertAdActivity).finish()
                return
            }
            // Any Dialog subclass is accepted here, since only dismiss is called on it.
            8 -> {
                (this.target as Dialog).dismiss()
                return
            }
            9 -> {
                // The job is cancelled only when it exists and is still active, so a null or
                // already finished job is left untouched and a second invocation cancels nothing
                // further.
                val job = (this.target as NoteDeleteSuccessDialog).job
                if (job != null && job.isActive) {
                    job.cancel(null)
                }
                return
            }
            10 -> {
                val activity = this.target as AddNoteActivity
                // Opens a gallery limited to one image with the camera hidden; the same code 0
                // goes to both the permission interceptor and MediaPickResult, pairing them with
                // this request, while kinds 18 and 21 use 10 and 11.
                PictureSelector.create(activity)
                    .openGallery(SelectMimeType.ofImage())
                    .setImageEngine(imageEngine).isWithSelectVideoImage(true)
                    .isPreviewAudio(false)
                    .isPreviewImage(false)
                    .isPreviewVideo(false)
                    .setMaxSelectNum(1)
                    .setPermissionsInterceptListener(PermissionInterceptor(0))
                    .isDisplayCamera(false)
                    .forResult(MediaPickResult(activity, 0))
                return
            }
            11 -> {
                val activity = this.target as AddNoteLocalActivity
                // The note is deleted only when the activity holds one, and the activity finishes
                // either way, so a null bean just closes the screen.
                val noteLocalBean: NoteLocalBean? = activity.noteLocalBean
                if (noteLocalBean != null) {
                    NoteLocalViewModel.deleteNote(noteLocalBean)
                }
                activity.finish()
                return
            }
            13 -> {
                // The install check chooses the state: when WeChat is installed the state becomes
                // LoadingState before the auth request is sent; otherwise an ErrorState carries a
                // message and no request is made.
                val wxHelper = LoginActivity.viewModelOf(this.target as LoginActivity).getWxHelper()
                val isWXAppInstalled = wxHelper.getApi().isWXAppInstalled()
                val payState = wxHelper.paymentStateMutable
                if (isWXAppInstalled) {
                    payState.value = LoadingState
                    val req = SendAuth.Req()
                    // The scope asks for user profile access, and the state value comes back with
                    // the auth response so the reply can be matched to this request.
                    req.scope = "snsapi_userinfo"
                    req.state = "menu"
                    wxHelper.getApi().sendReq(req)
                }
                else {
                    payState.value = ErrorState("您尚未安装微信")
                }
                return
            }
            15 -> {
                // requireActivity throws IllegalStateException when the fragment is not attached
                // to an activity.
                val activity: FragmentActivity = (this.target as MainFragment).requireActivity()
                AdSdkHelper.openAddApplication(activity)
                return
            }
            17 -> {
                val activity = this.target as SetPasswordActivity
                // The activity finishes first and then uses itself as the context to open a fresh
                // SetPasswordActivity, which restarts the screen.
                activity.finish()
                SetPasswordActivity.open(activity)
                return
            }
            18 -> {
                val activity = this.target as PrivateAlbumActivity
                // Builds an image gallery that allows up to 30 images and 30 videos, with
                // permission code 10; the style objects below are attached before the picker is
                // launched.
                val options: PictureSelectionModel = PictureSelector.create(activity)
                    .openGallery(SelectMimeType.ofImage())
                    .setImageEngine(imageEngine).isWithSelectVideoImage(true)
                    .isPreviewAudio(false)
                    .isPreviewImage(false)
                    .isPreviewVideo(false)
                    .setMaxSelectNum(30)
                    .setMaxVideoSelectNum(30)
                    .setPermissionsInterceptListener(PermissionInterceptor(10))
                val etyleStyle = PictureSelectorStyle()
                val mainStyle = SelectMainStyle()
                val privacyDialogs = PrivacyDialogs
                // -16777216 is opaque black (0xFF000000), the fallback if parseColor throws; each
                // colour below resets position to this value first, so a failed parse yields black
                // rather than the previous colour.
                var position = -16777216
                try {
                    position = Color.parseColor("#FFFFFF")
                }
                catch (e: Exception) {
                }
                mainStyle.setStatusBarColor(position)
                mainStyle.setDarkStatusBarBlack(true)
                position = -16777216
                try {
                    position = Color.parseColor("#FFFFFF")
                }
                catch (e: Exception) {
                }
                mainStyle.setMainListBackgroundColor(position)
                // Each selected grid item is marked with this drawable, and the preview and
                // complete controls are placed relative to the bottom and top bars.
                mainStyle.setSelectBackground(R.drawable.ic_privacy_space_select)
                mainStyle.setPreviewSelectRelativeBottom(true)
                mainStyle.setCompleteSelectRelativeTop(true)
                position = -16777216
                try {
                    position = Color.parseColor("#1C1C1C")
                }
                catch (exception: Exception) {
                }
                mainStyle.setSelectNormalTextColor(position)
                mainStyle.setSelectNormalTextSize(16)
                mainStyle.setSelectNormalText("请选择")
                position = -16777216
                try {
                    position = Color.parseColor("#FC791E")
                }
                catch (exception2: Exception) {
                }
                mainStyle.setSelectTextColor(position)
                mainStyle.setSelectTextSize(16)
                mainStyle.setSelectText("已选择")
                etyleStyle.setSelectMainStyle(mainStyle)
                val albumStyle = AlbumWindowStyle()
                albumStyle.setAlbumAdapterItemTitleSize(18)
                position = -16777216
                try {
                    position = Color.parseColor("#000000")
                }
                catch (exception3: Exception) {
                }
                albumStyle.setAlbumAdapterItemTitleColor(position)
                etyleStyle.setAlbumWindowStyle(albumStyle)
                val titleStyle = TitleBarStyle()
                position = -16777216
                try {
                    position = Color.parseColor("#FFFFFF")
                }
                catch (exception4: Exception) {
                }
                titleStyle.setTitleBackgroundColor(position)
                titleStyle.setHideCancelButton(true)
                titleStyle.setTitleTextSize(18)
                position = -16777216
                try {
                    position = Color.parseColor("#000000")
                }
                catch (exception5: Exception) {
                }
                titleStyle.setTitleTextColor(position)
                titleStyle.setTitleLeftBackResource(R.drawable.ic_back_44)
                // Bar heights are given in dp and converted to pixels through dpToPx, 44 dp for
                // the title bar here and 50 dp for the bottom bar.
                titleStyle.setTitleBarHeight(privacyDialogs.dpToPx(44))
                titleStyle.setTitleDrawableRightResource(R.drawable.ic_picture_selector_title_arrow)
                etyleStyle.setTitleBarStyle(titleStyle)
                val bottomStyle = BottomNavBarStyle()
                position = -16777216
                try {
                    position = Color.parseColor("#F8F8F8")
                }
                catch (exception6: Exception) {
                }
                bottomStyle.setBottomNarBarBackgroundColor(position)
                bottomStyle.setBottomSelectNumResources(R.drawable.bg_picture_selector_tip)
                bottomStyle.setBottomSelectNumTextSize(14)
                position = -16777216
                try {
                    position = Color.parseColor("#FFFFFF")
                }
                catch (exception7: Exception) {
                }
                bottomStyle.setBottomSelectNumTextColor(position)
                bottomStyle.setBottomNarBarHeight(privacyDialogs.dpToPx(50))
                bottomStyle.setBottomPreviewNormalTextSize(18)
                position = -16777216
                try {
                    position = Color.parseColor("#1C1C1C")
                }
                catch (exception8: Exception) {
                }
                bottomStyle.setBottomPreviewNormalTextColor(position)
                position = -16777216
                try {
                    position = Color.parseColor("#FC791E")
                }
                catch (exception9: Exception) {
                }
                bottomStyle.setBottomPreviewSelectTextColor(position)
                etyleStyle.setBottomBarStyle(bottomStyle)
                // The style applies only because it is set on the model before forResult; result
                // code 10 matches the permission interceptor code above.
                val lector = options.setSelectorUIStyle(etyleStyle).isDisplayCamera(false)
                val commonResultCallback = MediaPickResult(activity, 10)
                lector.forResult(commonResultCallback)
                return
            }
            19 -> {
                val activity = this.target as PrivateAudioActivity
                // The audio picker runs inside the activity's lifecycleScope, so it is tied to
                // that activity's lifecycle; the task object is created and invoked inside the
                // coroutine block.
                CoroutineUtils.launch(activity.lifecycleScope, block = { AudioPickerTask(activity)() })
                return
            }
            20 -> {
                val activity = this.target as PrivateDocumentActivity
                // Same pattern as kind 19, with the document picker task for a document activity.
                CoroutineUtils.launch(activity.lifecycleScope, block = { DocumentPickerTask(activity)() })
                return
            }
            21 -> {
                val bl2: Boolean
                val activity2 = this.target as PrivateVideoActivity
                // Mirrors kind 18 but opens a video-only gallery and uses code 11 for both the
                // permission interceptor and the result callback.
                val options2: PictureSelectionModel = PictureSelector.create(activity2)
                    .openGallery(SelectMimeType.ofVideo())
                    .setImageEngine(imageEngine).isWithSelectVideoImage(true)
                    .isPreviewAudio(false)
                    .isPreviewImage(false)
                    .isPreviewVideo(false)
                    .setMaxSelectNum(30)
                    .setMaxVideoSelectNum(30)
                    .setPermissionsInterceptListener(PermissionInterceptor(11))
                val style = PictureSelectorStyle()
                val mainStyle = SelectMainStyle()
                var position = -16777216
                try {
                    position = Color.parseColor("#FFFFFF")
                }
                catch (e2: Exception) {
                }
                mainStyle.setStatusBarColor(position)
                // bl2 is always true here and feeds both relative-placement flags below.
                bl2 = true
                mainStyle.setDarkStatusBarBlack(true)
                position = -16777216
                try {
                    position = Color.parseColor("#FFFFFF")
                }
                catch (e3: Exception) {
                }
                mainStyle.setMainListBackgroundColor(position)
                mainStyle.setSelectBackground(R.drawable.ic_privacy_space_select)
                mainStyle.setPreviewSelectRelativeBottom(bl2)
                mainStyle.setCompleteSelectRelativeTop(bl2)
                position = -16777216
                try {
                    position = Color.parseColor("#1C1C1C")
                }
                catch (exception10: Exception) {
                }
                mainStyle.setSelectNormalTextColor(position)
                mainStyle.setSelectNormalTextSize(16)
                mainStyle.setSelectNormalText("请选择")
                position = -16777216
                try {
                    position = Color.parseColor("#FC791E")
                }
                catch (exception11: Exception) {
                }
                mainStyle.setSelectTextColor(position)
                mainStyle.setSelectTextSize(16)
                mainStyle.setSelectText("已选择")
                style.setSelectMainStyle(mainStyle)
                val albumStyle = AlbumWindowStyle()
                albumStyle.setAlbumAdapterItemTitleSize(18)
                position = -16777216
                try {
                    position = Color.parseColor("#000000")
                }
                catch (exception12: Exception) {
                }
                albumStyle.setAlbumAdapterItemTitleColor(position)
                style.setAlbumWindowStyle(albumStyle)
                val titleStyle = TitleBarStyle()
                position = -16777216
                try {
                    position = Color.parseColor("#FFFFFF")
                }
                catch (exception13: Exception) {
                }
                titleStyle.setTitleBackgroundColor(position)
                titleStyle.setHideCancelButton(true)
                titleStyle.setTitleTextSize(18)
                position = -16777216
                try {
                    position = Color.parseColor("#000000")
                }
                catch (exception14: Exception) {
                }
                titleStyle.setTitleTextColor(position)
                titleStyle.setTitleLeftBackResource(R.drawable.ic_back_44)
                titleStyle.setTitleBarHeight(PrivacyDialogs.dpToPx(44))
                titleStyle.setTitleDrawableRightResource(R.drawable.ic_picture_selector_title_arrow)
                style.setTitleBarStyle(titleStyle)
                val bottomStyle = BottomNavBarStyle()
                position = -16777216
                try {
                    position = Color.parseColor("#F8F8F8")
                }
                catch (exception15: Exception) {
                }
                bottomStyle.setBottomNarBarBackgroundColor(position)
                bottomStyle.setBottomSelectNumResources(R.drawable.bg_picture_selector_tip)
                bottomStyle.setBottomSelectNumTextSize(14)
                position = -16777216
                try {
                    position = Color.parseColor("#FFFFFF")
                }
                catch (exception16: Exception) {
                }
                bottomStyle.setBottomSelectNumTextColor(position)
                bottomStyle.setBottomNarBarHeight(PrivacyDialogs.dpToPx(50))
                bottomStyle.setBottomPreviewNormalTextSize(18)
                position = -16777216
                try {
                    position = Color.parseColor("#1C1C1C")
                }
                catch (exception17: Exception) {
                }
                bottomStyle.setBottomPreviewNormalTextColor(position)
                position = -16777216
                try {
                    position = Color.parseColor("#FC791E")
                }
                catch (exception18: Exception) {
                }
                bottomStyle.setBottomPreviewSelectTextColor(position)
                style.setBottomBarStyle(bottomStyle)
                val lector2 = options2.setSelectorUIStyle(style).isDisplayCamera(false)
                val commonResultCallback2 = MediaPickResult(activity2, 11)
                lector2.forResult(commonResultCallback2)
                return
            }
            23 -> {
                // requireContext throws IllegalStateException if the fragment is detached; the
                // context then starts PasswordActivity with true as its second argument.
                val context2: Context = (this.target as DralalixMainFragment).requireContext()
                PasswordActivity.start(context2, true)
                return
            }
        }
    }


    /**
     * Returns the built value for value kinds and Unit for kinds routed to runAction. Kinds 24 to
     * 26 reach runAction, which has no branch for them, so they do nothing.
     */
    override fun invoke(): Any? {
        return when (this.kind) {
            // For kind 1 the inner check is true, so the target must be a HolidaysAdapter and the
            // layout manager uses its context.
            1 -> {
                if (this.kind == 1) {
                    LinearLayoutManager((this.target as HolidaysAdapter).context)
                }
                else {
                    LinearLayoutManager((this.target as PublicVacationAdapter).context)
                }
            }
            2 -> {
                runAction()
            }
            // Asks the renderer's activity for the "sensor" system service and casts the result to
            // SensorManager.
            3 -> {
                (this.target as LocalSplashRenderer).activity.getSystemService("sensor") as SensorManager
            }
            // Returns the activity intent's darkFont extra, which is false when the extra is
            // absent.
            6 -> {
                (this.target as FestivalAndSolarTermActivity).getIntent().getBooleanExtra("darkFont", false)
            }
            // Kind 7 shares kind 1's code, but here the inner check is false, so the target must
            // be a PublicVacationAdapter and its context is used.
            7 -> {
                if (this.kind == 1) {
                    LinearLayoutManager((this.target as HolidaysAdapter).context)
                }
                else {
                    LinearLayoutManager((this.target as PublicVacationAdapter).context)
                }
            }
            8 -> {
                runAction()
            }
            9 -> {
                runAction()
            }
            10 -> {
                runAction()
            }
            11 -> {
                runAction()
            }
            13 -> {
                runAction()
            }
            14 -> {
                // The adapter starts with a null item list, and its click listener is built from
                // both the adapter and the fragment, so taps can reach the fragment; the adapter
                // itself is the returned value.
                val adapter: BaseQuickAdapter<*, *> = TutorialDescriptionAdapter(R.layout.item_tutorial_description, null)
                val fragment = this.target as TutorialDescriptionFragment
                adapter.setOnItemClickListener(com.google.android.exoplayer2.analytics.c(2, adapter, fragment))
                adapter
            }
            15 -> {
                runAction()
            }
            17 -> {
                runAction()
            }
            18 -> {
                runAction()
            }
            19 -> {
                runAction()
            }
            20 -> {
                runAction()
            }
            21 -> {
                runAction()
            }
            22 -> {
                // Inflates the empty-state layout with the fragment's context, which throws if the
                // fragment is detached, sets its placeholder text and returns the binding rather
                // than its root view.
                val binding = LayoutEmptyViewBinding.inflate(LayoutInflater.from((this.target as MyAppFragment).requireContext()))
                binding.emptyText.setText("暂未添加应用")
                binding
            }
            23 -> {
                runAction()
            }
            24 -> {
                runAction()
            }
            25 -> {
                runAction()
            }
            26 -> {
                runAction()
            }
            // Returns a fresh iterator over the target, which must implement Iterable.
            27 -> {
                (this.target as Iterable<*>).iterator()
            }
            // Returns the target unchanged, with no cast, so null passes through.
            28 -> {
                this.target
            }
            else -> {
                // Handles every kind not listed, for example 0, 4, 5, 12 and 16. The target must
                // be an OkHttp connection, and !! throws NullPointerException when it has no
                // handshake.
                val handshake = (this.target as SecureConnection).handshake()!!
                val certificates = handshake.peerCertificates
                // The list is sized to the peer certificate count, and each entry is cast to
                // X509Certificate, so any other certificate type throws ClassCastException; an
                // empty chain gives an empty list.
                val collection = ArrayList<X509Certificate>(certificates.size)
                val iterator = certificates.iterator()
                while (iterator.hasNext()) {
                    collection.add(iterator.next() as X509Certificate)
                }
                collection
            }
        }
    }

}
