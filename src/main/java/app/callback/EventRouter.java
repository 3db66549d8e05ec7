/*
 * Routes SDK, media picker, swipe-back, insets, logging and coroutine callbacks to one owner
 * object. Each instance pairs a target with a kind number, and each interface method casts the
 * target to the type that method expects, so a mismatched pairing throws ClassCastException on the
 * first call. Only onADClicked, onADExposed, onCancel, onResult and onVideoComplete switch on
 * kind, and the same number selects different target types in different methods; for example, 6 is
 * a native ad in onADClicked but a video fragment in onCancel and onResult. Ad callbacks either
 * notify a native-ad target directly or pack an event code into a SparseArray and hand it to a
 * bridge the target holds, and they send nothing when that bridge is null. The static import
 * helpers share one path: show a blocking loading dialog, store it on the owner, turn the picked
 * media into files, and pass them to VipDialogManager.deleteAndScanFiles with a completion action
 * specific to that owner.
 */
package app.callback;

import android.app.Activity;
import android.content.Context;
import android.graphics.Rect;
import android.util.Log;
import android.util.SparseArray;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.core.graphics.Insets;
import androidx.core.view.WindowInsetsCompat;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.ViewModelKt;

import com.bytedance.msdk.adapter.gdt.base.proto.MediationBaseAdBridge;
import com.bytedance.msdk.adapter.gdt.base.utils.MediationApiLog;
import com.cskskj.khide.R;
import com.ralterix.hidden.database.entity.DiaryEntity;
import com.ralterix.hidden.databinding.ActivityAddNoteBinding;
import com.ralterix.hidden.databinding.ActivityPrivacyBinding;
import com.ralterix.hidden.databinding.FragmentDiaryAddOrEditBinding;
import com.ralterix.hidden.ui.AddNoteActivity;
import com.ralterix.hidden.ui.BackupSpaceActivity;
import com.ralterix.hidden.ui.PrivacyActivity;
import com.ralterix.hidden.ui.UserViewModel;
import com.ralterix.hidden.ui.diary.DiaryAddOrEditFragment;
import com.ralterix.hidden.ui.main.BackupSpaceFragment;
import com.ralterix.hidden.ui.main.CTPhotoFragment;
import com.ralterix.hidden.ui.main.CTVideoFragment;
import com.ralterix.hidden.ui.main.PictureBackupFragment;
import com.ralterix.hidden.ui.main.PrivacyFragment;
import com.ralterix.hidden.ui.main.VideoBackupFragment;
import com.ralterix.hidden.ui.privacy.PrivateAlbumActivity;
import com.ralterix.hidden.ui.privacy.PrivateVideoActivity;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.interfaces.OnResultCallbackListener;
import com.qmuiteam.qmui.arch.QMUIActivity;
import com.qmuiteam.qmui.arch.QMUIFragment;
import com.qq.e.ads.dfa.GDTAppDialogClickListener;
import com.qq.e.ads.interstitial2.UnifiedInterstitialMediaListener;
import com.qq.e.ads.nativ.NativeADEventListener;
import com.qq.e.ads.nativ.NativeExpressADView;
import com.qq.e.ads.nativ.NativeExpressMediaListener;
import com.qq.e.ads.rewardvideo.RewardVideoADListener;
import com.qq.e.comm.util.AdError;

import java.io.File;
import java.lang.reflect.Field;
import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.Iterator;
import java.util.Map;
import java.util.logging.Level;

import nativead.GdtBannerBridge;
import nativead.GdtFullVideoBridge;
import nativead.GdtNativeAd;
import nativead.GdtSplashBridge;

import app.core.CoroutineUtils;
import app.router.AppRouter;
import app.privacy.PrivateAlbumAction;
import app.privacy.VideoBatchAction;
import app.dialog3.DialogHelper;
import app.dialog3.VipDialogManager;
import app.hidden.actions.BackupBatchAction;
import app.hidden.actions.BackupSpaceAction;
import app.hidden.actions.CTPhotoAction;
import app.hidden.actions.CTPhotoBatchAction;
import app.hidden.actions.CTVideoLoadTask;
import app.hidden.actions.CTVideoTasks;
import app.hidden.actions.DialogDismissAction;
import app.hidden.actions.PictureBackupAction;
import app.hidden.actions.PictureBackupBatchAction;
import app.hidden.actions.PrivacyBatchAction;
import app.hidden.actions.PrivateActivityTag;
import app.hidden.actions.VideoBackupAction;
import app.hidden.actions.VideoBackupBatchAction;
import app.ui.actions.BackupSpaceSelectAction;
import app.ui.actions.BackupSpaceTask;
import app.ui.actions.MedicinePictureUploadAction;
import app.ui.actions.PrivacyClearTask;
import app.ui.actions.PrivacyPermissionAction;
import app.view.ViewUtils;
import ui.widget.AttributedView;
import ui.widget.FullScreenDialog;

import kotlin.coroutines.Continuation;
import network2.CoroutineBlock;
import kotlinx.coroutines.CoroutineScope;
import network2.CoroutineSuspendState;

import com.qmuiteam.qmui.arch.QMUIFragmentContainerProvider;
import swipeback.OpHandler;
import swipeback.ReflectUtils;
import swipeback.SwipeBackActivityManager;
import swipeback.SwipeBackHost;
import swipeback.SwipeCallback;
import swipeback.SwipeLayout;
import swipeback.SwipeMoveAction;

import display.DisplayHelper;
import display.InsetsListener;
import insets.InsetsView;
import logging.LevelLogger;
import theme.AttrResolver;

import degrade.DegradeChecker;
import event.ErrorClassifier;
import ext.LazyExt;
import collection.CollectionUtils;

/**
 * Shared callback object; {@code kind} selects which target a callback is routed to.
 */
public final class EventRouter implements NativeExpressMediaListener, RewardVideoADListener, SwipeCallback, SwipeBackHost, OpHandler, InsetsListener, NativeADEventListener, UnifiedInterstitialMediaListener, GDTAppDialogClickListener, LevelLogger, Continuation, OnResultCallbackListener<LocalMedia> {
    /**
     * Chooses the branch in the methods that switch on it. The number is read separately in each
     * method, so one value can stand for different target types in different callbacks.
     */
    public final int kind;
    /**
     * The object every callback acts on. Its runtime type must match the cast in the method being
     * called. For the int constructor it is the backing ArrayList, and for the logger methods it
     * is the log tag string.
     */
    public final Object target;

    /**
     * Nothing checks that kind fits the target's type. The caller must pair them the way the
     * switches in onCancel, onResult and the ad callbacks expect.
     */
    public EventRouter(Object obj, int i) {
        this.kind = i;
        this.target = obj;
    }

    /**
     * Shows a loading dialog that cannot be cancelled and stores it on the activity's
     * loadingDialog field. It then turns each picked LocalMedia into a File by its real path and
     * hands the files to deleteAndScanFiles, with a BackupSpaceTask as the completion action. The
     * other import helpers follow the same steps with their own owner field and action.
     */
    public static final void importFromBackupSpaceActivity(BackupSpaceActivity backupSpaceActivity, ArrayList arrayList, boolean deleteOriginal) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(backupSpaceActivity, "context");
        FullScreenDialog fullScreenDialog = new FullScreenDialog(backupSpaceActivity);

        // The view is inflated with no parent because it becomes the whole content of the dialog.
        // Its tip text is replaced with an importing message.
        View view = LayoutInflater.from(backupSpaceActivity).inflate(R.layout.dialog_loading_splash, null);
        ((TextView) view.findViewById(R.id.must_tip_tv)).setText("导入中...");
        // Back-press and outside-touch cancelling are both turned off, so the dialog stays up
        // until code dismisses it.
        fullScreenDialog.setCancelable(false);
        fullScreenDialog.setCanceledOnTouchOutside(false);
        fullScreenDialog.setContentView(view);
        // Storing the dialog on the owner keeps the only handle to it once this method returns,
        // because the local variable goes out of scope.
        backupSpaceActivity.loadingDialog = fullScreenDialog;
        fullScreenDialog.show();
        // The files go into a new list, so the picked list passed in is left unchanged.
        ArrayList<File> arrayList2 = new ArrayList<>();
        Iterator it = arrayList.iterator();
        while (it.hasNext()) {
            LocalMedia localMedia = (LocalMedia) it.next();
            // A null media item or a null real path becomes File(""), so the file list keeps one
            // entry per picked item. For example, three picks with one null path give three files,
            // and one of them has an empty path.
            String realPath = localMedia != null ? localMedia.getRealPath() : null;
            arrayList2.add(new File(realPath == null ? "" : realPath));
        }

        // deleteOriginal is passed through unchanged. The false and 8 arguments are the same in
        // every import helper in this class.
        VipDialogManager.deleteAndScanFiles(backupSpaceActivity, arrayList2, deleteOriginal, false, new BackupSpaceTask(backupSpaceActivity, 0), 8);

    }

    /**
     * Same flow as the BackupSpaceActivity helper. The dialog is kept in
     * PrivacyActivity.loadingDialog and a PrivacyClearTask runs on completion.
     */
    public static final void importFromPrivacyActivity(PrivacyActivity privacyActivity, ArrayList arrayList, boolean deleteOriginal) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(privacyActivity, "context");
        FullScreenDialog fullScreenDialog = new FullScreenDialog(privacyActivity);

        View view = LayoutInflater.from(privacyActivity).inflate(R.layout.dialog_loading_splash, null);
        ((TextView) view.findViewById(R.id.must_tip_tv)).setText("导入中...");
        fullScreenDialog.setCancelable(false);
        fullScreenDialog.setCanceledOnTouchOutside(false);
        fullScreenDialog.setContentView(view);
        privacyActivity.loadingDialog = fullScreenDialog;
        fullScreenDialog.show();
        ArrayList<File> arrayList2 = new ArrayList<>();
        Iterator it = arrayList.iterator();
        while (it.hasNext()) {
            LocalMedia localMedia = (LocalMedia) it.next();
            String realPath = localMedia != null ? localMedia.getRealPath() : null;
            arrayList2.add(new File(realPath == null ? "" : realPath));
        }

        VipDialogManager.deleteAndScanFiles(privacyActivity, arrayList2, deleteOriginal, false, new PrivacyClearTask(privacyActivity, 0), 8);

    }

    /**
     * Fragment variant. requireContext and requireActivity throw IllegalStateException when the
     * fragment is not attached, so it must be called while attached. The dialog goes into the
     * fragment's helper field and BackupSpaceAction is the completion action.
     */
    public static final void importFromBackupSpaceFragment(BackupSpaceFragment backupSpaceFragment, ArrayList arrayList, boolean deleteOriginal) {
        Context context = backupSpaceFragment.requireContext();
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(context, "requireContext(...)");
        FullScreenDialog fullScreenDialog = new FullScreenDialog(context);

        View view = LayoutInflater.from(context).inflate(R.layout.dialog_loading_splash, null);
        ((TextView) view.findViewById(R.id.must_tip_tv)).setText("导入中...");
        fullScreenDialog.setCancelable(false);
        fullScreenDialog.setCanceledOnTouchOutside(false);
        fullScreenDialog.setContentView(view);
        backupSpaceFragment.helper = fullScreenDialog;
        fullScreenDialog.show();
        ArrayList<File> arrayList2 = new ArrayList<>();
        Iterator it = arrayList.iterator();
        while (it.hasNext()) {
            LocalMedia localMedia = (LocalMedia) it.next();
            String realPath = localMedia != null ? localMedia.getRealPath() : null;
            arrayList2.add(new File(realPath == null ? "" : realPath));
        }
        // The host activity, not the fragment's context, is what deleteAndScanFiles receives in
        // the fragment variants.
        FragmentActivity activity = backupSpaceFragment.requireActivity();
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(activity, "requireActivity(...)");
        VipDialogManager.deleteAndScanFiles(activity, arrayList2, deleteOriginal, false, new BackupSpaceAction(backupSpaceFragment, 0), 8);

    }

    /**
     * Same fragment flow. The dialog is stored in photoHelper and CTPhotoAction, constructed with
     * 1, runs on completion.
     */
    public static final void importFromCTPhotoFragment(CTPhotoFragment cTPhotoFragment, ArrayList arrayList, boolean deleteOriginal) {
        Context context = cTPhotoFragment.requireContext();
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(context, "requireContext(...)");
        FullScreenDialog fullScreenDialog = new FullScreenDialog(context);

        View view = LayoutInflater.from(context).inflate(R.layout.dialog_loading_splash, null);
        ((TextView) view.findViewById(R.id.must_tip_tv)).setText("导入中...");
        fullScreenDialog.setCancelable(false);
        fullScreenDialog.setCanceledOnTouchOutside(false);
        fullScreenDialog.setContentView(view);
        cTPhotoFragment.photoHelper = fullScreenDialog;
        fullScreenDialog.show();
        ArrayList<File> arrayList2 = new ArrayList<>();
        Iterator it = arrayList.iterator();
        while (it.hasNext()) {
            LocalMedia localMedia = (LocalMedia) it.next();
            String realPath = localMedia != null ? localMedia.getRealPath() : null;
            arrayList2.add(new File(realPath == null ? "" : realPath));
        }
        FragmentActivity activity = cTPhotoFragment.requireActivity();

        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(activity, "requireActivity(...)");
        VipDialogManager.deleteAndScanFiles(activity, arrayList2, deleteOriginal, false, new CTPhotoAction(cTPhotoFragment, 1), 8);

    }

    /**
     * Same fragment flow. The dialog is stored in loadingDialog and CTVideoTasks, constructed with
     * 1, runs on completion.
     */
    public static final void importFromCTVideoFragment(CTVideoFragment cTVideoFragment, ArrayList arrayList, boolean deleteOriginal) {
        Context context = cTVideoFragment.requireContext();
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(context, "requireContext(...)");
        FullScreenDialog fullScreenDialog = new FullScreenDialog(context);

        View view = LayoutInflater.from(context).inflate(R.layout.dialog_loading_splash, null);
        ((TextView) view.findViewById(R.id.must_tip_tv)).setText("导入中...");
        fullScreenDialog.setCancelable(false);
        fullScreenDialog.setCanceledOnTouchOutside(false);
        fullScreenDialog.setContentView(view);
        cTVideoFragment.loadingDialog = fullScreenDialog;
        fullScreenDialog.show();
        ArrayList<File> arrayList2 = new ArrayList<>();
        Iterator it = arrayList.iterator();
        while (it.hasNext()) {
            LocalMedia localMedia = (LocalMedia) it.next();
            String realPath = localMedia != null ? localMedia.getRealPath() : null;
            arrayList2.add(new File(realPath == null ? "" : realPath));
        }
        FragmentActivity activity = cTVideoFragment.requireActivity();
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(activity, "requireActivity(...)");
        VipDialogManager.deleteAndScanFiles(activity, arrayList2, deleteOriginal, false, new CTVideoTasks(cTVideoFragment, 1), 8);

    }

    /**
     * Same fragment flow. The dialog is stored in storageInfo and PictureBackupAction, constructed
     * with 1, runs on completion.
     */
    public static final void importFromPictureBackupFragment(PictureBackupFragment pictureBackupFragment, ArrayList arrayList, boolean deleteOriginal) {
        Context context = pictureBackupFragment.requireContext();
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(context, "requireContext(...)");
        FullScreenDialog fullScreenDialog = new FullScreenDialog(context);

        View view = LayoutInflater.from(context).inflate(R.layout.dialog_loading_splash, null);
        ((TextView) view.findViewById(R.id.must_tip_tv)).setText("导入中...");
        fullScreenDialog.setCancelable(false);
        fullScreenDialog.setCanceledOnTouchOutside(false);
        fullScreenDialog.setContentView(view);
        pictureBackupFragment.storageInfo = fullScreenDialog;
        fullScreenDialog.show();
        ArrayList<File> arrayList2 = new ArrayList<>();
        Iterator it = arrayList.iterator();
        while (it.hasNext()) {
            LocalMedia localMedia = (LocalMedia) it.next();
            String realPath = localMedia != null ? localMedia.getRealPath() : null;
            arrayList2.add(new File(realPath == null ? "" : realPath));
        }
        FragmentActivity activity = pictureBackupFragment.requireActivity();
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(activity, "requireActivity(...)");
        VipDialogManager.deleteAndScanFiles(activity, arrayList2, deleteOriginal, false, new PictureBackupAction(pictureBackupFragment, 1), 8);

    }

    /**
     * Same fragment flow, but the dialog is handed over through setMDialog rather than a field.
     * The completion DialogDismissAction uses selector 0 and also receives deleteOriginal, unlike
     * the fragment actions above.
     */
    public static final void importFromPrivacyFragment(PrivacyFragment privacyFragment, ArrayList arrayList, boolean deleteOriginal) {
        Context context = privacyFragment.requireContext();
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(context, "requireContext(...)");
        FullScreenDialog fullScreenDialog = new FullScreenDialog(context);

        View view = LayoutInflater.from(context).inflate(R.layout.dialog_loading_splash, null);
        ((TextView) view.findViewById(R.id.must_tip_tv)).setText("导入中...");
        fullScreenDialog.setCancelable(false);
        fullScreenDialog.setCanceledOnTouchOutside(false);
        fullScreenDialog.setContentView(view);
        privacyFragment.setMDialog(fullScreenDialog);
        fullScreenDialog.show();
        ArrayList<File> arrayList2 = new ArrayList<>();
        Iterator it = arrayList.iterator();
        while (it.hasNext()) {
            LocalMedia localMedia = (LocalMedia) it.next();
            String realPath = localMedia != null ? localMedia.getRealPath() : null;
            arrayList2.add(new File(realPath == null ? "" : realPath));
        }
        FragmentActivity activity = privacyFragment.requireActivity();
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(activity, "requireActivity(...)");
        VipDialogManager.deleteAndScanFiles(activity, arrayList2, deleteOriginal, false, new DialogDismissAction(0, privacyFragment, deleteOriginal), 8);

    }

    /**
     * Same fragment flow. The dialog is stored in loader and VideoBackupAction, constructed with
     * 1, runs on completion.
     */
    public static final void importFromVideoBackupFragment(VideoBackupFragment videoBackupFragment, ArrayList arrayList, boolean deleteOriginal) {
        Context context = videoBackupFragment.requireContext();
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(context, "requireContext(...)");
        FullScreenDialog fullScreenDialog = new FullScreenDialog(context);

        View view = LayoutInflater.from(context).inflate(R.layout.dialog_loading_splash, null);
        ((TextView) view.findViewById(R.id.must_tip_tv)).setText("导入中...");
        fullScreenDialog.setCancelable(false);
        fullScreenDialog.setCanceledOnTouchOutside(false);
        fullScreenDialog.setContentView(view);
        videoBackupFragment.loader = fullScreenDialog;
        fullScreenDialog.show();
        ArrayList<File> arrayList2 = new ArrayList<>();
        Iterator it = arrayList.iterator();
        while (it.hasNext()) {
            LocalMedia localMedia = (LocalMedia) it.next();
            String realPath = localMedia != null ? localMedia.getRealPath() : null;
            arrayList2.add(new File(realPath == null ? "" : realPath));
        }
        FragmentActivity activity = videoBackupFragment.requireActivity();
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(activity, "requireActivity(...)");
        VipDialogManager.deleteAndScanFiles(activity, arrayList2, deleteOriginal, false, new VideoBackupAction(videoBackupFragment, 1), 8);

    }

    /**
     * Activity flow. The dialog is stored in loadingDialog and the completion DialogDismissAction
     * uses selector 1 together with deleteOriginal.
     */
    public static final void importFromPrivateAlbumActivity(PrivateAlbumActivity privateAlbumActivity, ArrayList arrayList, boolean deleteOriginal) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(privateAlbumActivity, "context");
        FullScreenDialog fullScreenDialog = new FullScreenDialog(privateAlbumActivity);

        View view = LayoutInflater.from(privateAlbumActivity).inflate(R.layout.dialog_loading_splash, null);
        ((TextView) view.findViewById(R.id.must_tip_tv)).setText("导入中...");
        fullScreenDialog.setCancelable(false);
        fullScreenDialog.setCanceledOnTouchOutside(false);
        fullScreenDialog.setContentView(view);
        privateAlbumActivity.loadingDialog = fullScreenDialog;
        fullScreenDialog.show();
        ArrayList<File> arrayList2 = new ArrayList<>();
        Iterator it = arrayList.iterator();
        while (it.hasNext()) {
            LocalMedia localMedia = (LocalMedia) it.next();
            String realPath = localMedia != null ? localMedia.getRealPath() : null;
            arrayList2.add(new File(realPath == null ? "" : realPath));
        }
        VipDialogManager.deleteAndScanFiles(privateAlbumActivity, arrayList2, deleteOriginal, false, new DialogDismissAction(1, privateAlbumActivity, deleteOriginal), 8);

    }

    /**
     * Activity flow. The dialog is stored in loadingDialog and the completion DialogDismissAction
     * uses selector 2 together with deleteOriginal.
     */
    public static final void importFromPrivateVideoActivity(PrivateVideoActivity privateVideoActivity, ArrayList arrayList, boolean deleteOriginal) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(privateVideoActivity, "context");
        FullScreenDialog fullScreenDialog = new FullScreenDialog(privateVideoActivity);

        View view = LayoutInflater.from(privateVideoActivity).inflate(R.layout.dialog_loading_splash, null);
        ((TextView) view.findViewById(R.id.must_tip_tv)).setText("导入中...");
        fullScreenDialog.setCancelable(false);
        fullScreenDialog.setCanceledOnTouchOutside(false);
        fullScreenDialog.setContentView(view);
        privateVideoActivity.loadingDialog = fullScreenDialog;
        fullScreenDialog.show();
        ArrayList<File> arrayList2 = new ArrayList<>();
        Iterator it = arrayList.iterator();
        while (it.hasNext()) {
            LocalMedia localMedia = (LocalMedia) it.next();
            String realPath = localMedia != null ? localMedia.getRealPath() : null;
            arrayList2.add(new File(realPath == null ? "" : realPath));
        }

        VipDialogManager.deleteAndScanFiles(privateVideoActivity, arrayList2, deleteOriginal, false, new DialogDismissAction(2, privateVideoActivity, deleteOriginal), 8);

    }

    /**
     * Maps java.util.logging levels to android.util.Log priorities by intValue thresholds. Below
     * 500 gives VERBOSE (2), 500 to 799 gives DEBUG (3), 800 to 899 INFO (4), 900 to 999 WARN (5),
     * and 1000 or more ERROR (6). For example, FINER (400) gives 2, FINE (500) gives 3, WARNING
     * (900) gives 5 and SEVERE (1000) gives 6.
     */
    public static int levelToPriority(Level level) {
        int iIntValue = level.intValue();
        if (iIntValue < 800) {
            return iIntValue < 500 ? 2 : 3;
        }
        if (iIntValue < 900) {
            return 4;
        }
        if (iIntValue < 1000) {
            return 5;
        }
        return 6;
    }

    /**
     * The target must be a QMUIActivity; the getClass() call only forces a null check on it. The
     * insets type reported is always the IME type.
     */
    @Override
    public int getInsetsType() {
        ((QMUIActivity) this.target).getClass();
        return WindowInsetsCompat.Type.ime();
    }

    /**
     * Always returns null, whatever the target.
     */
    @Override
    public String getName() {
        return null;
    }

    /**
     * Returns the target itself cast to a reflection Type, so this router must have been built
     * with a Type as its target.
     */
    @Override
    public Type getResponseType() {
        return (Type) this.target;
    }

    /**
     * The target string is the log tag. Level.OFF writes nothing, and any other level writes the
     * message, a newline and the throwable's stack trace as one entry, at the priority from
     * levelToPriority.
     */
    @Override
    public void logThrowable(Level level, String str, Throwable th) {
        // Level.OFF has the largest intValue, so without this guard it would be logged at ERROR.
        if (level != Level.OFF) {
            Log.println(levelToPriority(level), (String) this.target, androidx.compose.foundation.text.a_2.w(str, "\n").append(Log.getStackTraceString(th)).toString());
        }
    }

    /**
     * Same as logThrowable without the stack trace: the target is the tag, and OFF is skipped.
     */
    @Override
    public void log(Level level, String str) {
        if (level != Level.OFF) {
            Log.println(levelToPriority(level), (String) this.target, str);
        }
    }

    /**
     * Always reports disabled, independent of the target.
     */
    @Override
    public boolean isEnabled() {
        return false;
    }

    /**
     * Wraps the scope in a CoroutineSuspendState and enqueues a CoroutineBlock that holds this
     * router and that state. It returns the same state object it gave the block, so the caller and
     * the block share it.
     */
    @Override
    public Object adapt(CoroutineScope coroutineScope) {
        CoroutineSuspendState coroutineSuspendState = new CoroutineSuspendState(coroutineScope);
        coroutineScope.enqueue(new CoroutineBlock(0, this, coroutineSuspendState));
        return coroutineSuspendState;
    }

    /**
     * Returns 1 when a swipe back may start (touch near the edge and the fragment allows it), else 0.
     */
    @Override
    public int getSwipeDirection(SwipeLayout swipeLayout, SwipeMoveAction moveAction, float f, float f2, float f3) {
        boolean z;
        QMUIFragment qMUIFragment = (QMUIFragment) this.target;
        int i = 0;
        // The l flag is cleared on entry. The early return below, taken while i is set, leaves it
        // false, and every later path sets it back to true.
        qMUIFragment.l = false;
        if (qMUIFragment.i) {
            return 0;
        }
        qMUIFragment.l = true;
        // Swipe back is considered only when j equals 1 and the host activity exists and is not
        // finishing. Every other case leaves z false and the method returns 0.
        if (qMUIFragment.j == 1) {
            FragmentActivity activity = qMUIFragment.getActivity();
            if (activity != null && !activity.isFinishing()) {
                // The provider returned by l(false) must exist. Its container FragmentManager must
                // be this fragment's parent manager, no child may be handling the swipe, and the
                // fragment must have a view.
                QMUIFragmentContainerProvider swipeBackState = qMUIFragment.l(false);
                if (swipeBackState != null) {
                    FragmentManager fragmentManager = swipeBackState.getContainerFragmentManager();
                    if (fragmentManager == null || fragmentManager != qMUIFragment.getParentFragmentManager() || swipeBackState.isChildHandlingSwipe() || qMUIFragment.getView() == null) {
                        z = false;
                    } else if (fragmentManager.getBackStackEntryCount() > 1) {
                        z = true;
                    } else {
                        SwipeBackActivityManager activityManager = SwipeBackActivityManager.instance;
                        // The manager singleton must be set up before a swipe is checked with a
                        // single-entry back stack, or IllegalAccessError is thrown.
                        if (activityManager == null) {
                            throw new IllegalAccessError("the QMUISwipeBackActivityManager is not initialized; please call QMUISwipeBackActivityManager.init(Application) in your application.");
                        }
                        Activity previousActivity = activityManager.getPenultimateActivity(activity);
                        // z is true only when that earlier activity exists and is neither
                        // destroyed nor finishing.
                        z = (previousActivity == null || previousActivity.isDestroyed() || previousActivity.isFinishing()) ? false : true;
                    }
                } else {
                    z = false;
                }
            } else {
                z = false;
            }
        } else {
            z = false;
        }
        if (z && !qMUIFragment.l) {
            throw new RuntimeException(EventRouter.class.getSimpleName().concat(" did not call through to super.shouldPreventSwipeBack()"));
        }
        if (!z) {
            return 0;
        }
        qMUIFragment.getClass();
        moveAction.getClass();
        // The limit is 20dp converted by DisplayHelper.dpToPx for the layout's context, and f2
        // must be at least f3. If the limit comes to 40px, then f = 30 with f2 = 8 and f3 = 5
        // returns 1, while f = 50, or f2 = 4 with f3 = 5, returns 0.
        if (f < DisplayHelper.dpToPx(swipeLayout.getContext(), 20) && f2 >= f3) {
            i = 1;
        }
        return i;
    }

    /**
     * Clears the pop animation of a fragment operation through reflection; never consumes the operation.
     */
    @Override
    public boolean clearPopAnimation(Object obj) {
        // Looks up the command field under either of two names. If neither name exists, nothing is
        // changed and false is returned.
        Field cmdField = ReflectUtils.findField(obj, "mCmd", "cmd");
        if (cmdField == null) {
            return false;
        }
        try {
            cmdField.setAccessible(true);
            // The value is unboxed from Integer. A field holding another type throws
            // ClassCastException, which the catch below does not handle.
            int i = (Integer) cmdField.get(obj);
            // Command 1 zeroes the pop-exit animation and command 3 zeroes the pop-enter
            // animation. Any other command leaves both untouched, and an animation field that
            // cannot be found is skipped.
            if (i == 1) {
                Field popExitField = ReflectUtils.findField(obj, "mPopExitAnim", "popExitAnim");
                if (popExitField != null) {
                    popExitField.setAccessible(true);
                    popExitField.set(obj, 0);
                }
            } else if (i == 3) {
                Field popEnterField = ReflectUtils.findField(obj, "mPopEnterAnim", "popEnterAnim");
                if (popEnterField != null) {
                    popEnterField.setAccessible(true);
                    popEnterField.set(obj, 0);
                }
            }
        } catch (IllegalAccessException e) {
            // Only IllegalAccessException is caught. It is printed and the result is still false,
            // so every path reports that the operation was not consumed.
            e.printStackTrace();
            return false;
        }
        return false;
    }

    @Override
    public void onApplyInsets(View view, Insets insets) {
        // The target must be an InsetsView, and nothing is applied unless its fitInsets flag is
        // set.
        InsetsView insetsView = (InsetsView) this.target;
        if (insetsView.fitInsets) {
            Context context = insetsView.getContext();
            float f = DisplayHelper.density;
            // Each inset is divided by the context's display density, so the Rect passed on holds
            // dp values rather than pixels.
            float density = context.getResources().getDisplayMetrics().density;
            float left = insets.left / density;
            insetsView.getClass();
            // extra is 0, so left, right and bottom are just the dp values truncated by the int
            // casts. For example, a 30px right inset at density 2.75 gives 10.9, which is stored
            // as 10.
            float extra = 0;
            // Top adds the topbar-height attribute, also converted to dp and truncated to int
            // before the sum. For example, density 3.0, a 72px top inset and a 168px topbar give
            // 24 + 56 = 80.
            int top = (int) (insets.top / density
                    + (int) (AttrResolver.getAttrDimen(R.attr.qmui_topbar_height, ((AttributedView) insetsView).getContext()) / density));
            float right = insets.right / density;
            insetsView.getClass();
            float bottom = insets.bottom / density;
            insetsView.getClass();
            InsetsView.applyInsets(insetsView, new Rect((int) (left + extra), top, (int) (right + extra), (int) (bottom + extra)));
        }
    }

    /**
     * The target must be an AddNoteCompanion. When its ad and that ad's eventBridge both exist,
     * code 60004 is packed by ErrorClassifier.putCode under the two fixed keys and sent to the
     * bridge; otherwise only the log line is written.
     */
    @Override
    public void onADClick() {
        LazyExt.log("adn onADClick");
        Object obj = this.target;
        AddNoteCompanion addNoteCompanion = (AddNoteCompanion) obj;
        if (addNoteCompanion.ad != null) {
            AdEventCallback adEventCallback = ((AddNoteCompanion) obj).ad;
            if (adEventCallback.eventBridge != null) {
                SparseArray sparseArray = new SparseArray();
                ErrorClassifier.putCode(60004, sparseArray, -99999987, -99999985, Void.class);
                adEventCallback.eventBridge.apply(sparseArray);
            }
        }
    }

    /**
     * Kind 6 means the target is a GdtNativeAd and is notified directly. Any other kind treats it
     * as a GdtBannerBridge and forwards code 1009 to mGMAd only when mGMAd is set.
     */
    @Override
    public void onADClicked() {
        int i = this.kind;
        Object obj = this.target;
        switch (i) {
            case 6:
                ((GdtNativeAd) obj).notifyOnClickAd();
                return;
            default:
                MediationBaseAdBridge bridge = (GdtBannerBridge) obj;
                if (bridge.mGMAd != null) {
                    SparseArray<Object> sparseArray = new SparseArray<>();
                    ErrorClassifier.putCode(1009, sparseArray, -99999987, -99999985, Void.class);
                    bridge.mGMAd.apply(sparseArray);
                }
                return;
        }
    }

    /**
     * Same guard and packing as onADClick, with code 60006.
     */
    @Override
    public void onADClose() {
        LazyExt.log("adn onADClose");
        Object obj = this.target;
        AddNoteCompanion addNoteCompanion = (AddNoteCompanion) obj;
        if (addNoteCompanion.ad != null) {
            AdEventCallback adEventCallback = ((AddNoteCompanion) obj).ad;
            if (adEventCallback.eventBridge != null) {
                SparseArray sparseArray = new SparseArray();
                ErrorClassifier.putCode(60006, sparseArray, -99999987, -99999985, Void.class);
                adEventCallback.eventBridge.apply(sparseArray);
            }
        }
    }

    /**
     * onADError and onADExpose are accepted and ignored. In this class, load failures reach an
     * owner through onError and the two onVideoError overloads instead.
     */
    @Override
    public void onADError(AdError adError) {
    }

    @Override
    public void onADExpose() {
    }

    /**
     * Mirrors onADClicked: kind 6 notifies the GdtNativeAd of the show, and any other kind sends
     * code 1008 to the banner bridge's mGMAd when it is set.
     */
    @Override
    public void onADExposed() {
        int i = this.kind;
        Object obj = this.target;
        switch (i) {
            case 6:
                ((GdtNativeAd) obj).notifyOnShowAd();
                return;
            default:
                MediationBaseAdBridge bridge = (GdtBannerBridge) obj;
                if (bridge.mGMAd != null) {
                    SparseArray<Object> sparseArray = new SparseArray<>();
                    ErrorClassifier.putCode(1008, sparseArray, -99999987, -99999985, Void.class);
                    bridge.mGMAd.apply(sparseArray);
                }
                return;
        }
    }

    /**
     * Calls markLoaded before building the payload, then sends code 60000 to loaderBridge with the
     * companion's ad under key 50005. Without a loaderBridge, the companion is not marked loaded
     * either.
     */
    @Override
    public void onADLoad() {
        LazyExt.log("adn onADLoad");
        AddNoteCompanion addNoteCompanion = (AddNoteCompanion) this.target;
        if (addNoteCompanion.loaderBridge != null) {
            addNoteCompanion.markLoaded();
            SparseArray sparseArray = new SparseArray();
            sparseArray.put(-99999987, 60000);
            // Key -99999985 is set explicitly to null here, while the putCode helper used
            // elsewhere passes Void.class for the same key.
            sparseArray.put(-99999985, null);
            sparseArray.put(50005, addNoteCompanion.ad);
            addNoteCompanion.loaderBridge.apply(sparseArray);
        }
    }

    /**
     * Same guard and packing as onADClick, with code 60002.
     */
    @Override
    public void onADShow() {
        LazyExt.log("adn onADShow");
        Object obj = this.target;
        AddNoteCompanion addNoteCompanion = (AddNoteCompanion) obj;
        if (addNoteCompanion.ad != null) {
            AdEventCallback adEventCallback = ((AddNoteCompanion) obj).ad;
            if (adEventCallback.eventBridge != null) {
                SparseArray sparseArray = new SparseArray();
                ErrorClassifier.putCode(60002, sparseArray, -99999987, -99999985, Void.class);
                adEventCallback.eventBridge.apply(sparseArray);
            }
        }
    }

    @Override
    public void onADStatusChanged() {
    }

    /**
     * Routes picker cancellation by kind. Kinds 1, 2, 10 and the default call onSelectCancel on an
     * activity, kinds 4 to 9 reload or reset a fragment's list, and kinds 0 and 3 do nothing.
     */
    @Override
    public void onCancel() {
        int i = this.kind;
        Object obj = this.target;
        switch (i) {
            case 0:
                return;
            case 1:
                BackupSpaceActivity backupSpaceActivity = (BackupSpaceActivity) obj;
                int i3 = BackupSpaceActivity.defaultIndex;
                backupSpaceActivity.onSelectCancel();
                return;
            case 2:
                PrivacyActivity privacyActivity = (PrivacyActivity) obj;
                AppRouter appRouter = PrivacyActivity.router;
                privacyActivity.onSelectCancel();
                return;
            case 4:
                BackupSpaceFragment backupSpaceFragment = (BackupSpaceFragment) obj;
                int i4 = BackupSpaceFragment.allTab;
                // Kind 4 has no return after refreshStorage, so it runs into case 3's return and
                // ends there.
                backupSpaceFragment.refreshStorage();
            case 3:
                return;
            case 5:
                CTPhotoFragment cTPhotoFragment = (CTPhotoFragment) obj;
                int i5 = CTPhotoFragment.DEFAULT_INDEX;
                cTPhotoFragment.reloadPhotos();
                return;
            case 6:
                CTVideoFragment cTVideoFragment = (CTVideoFragment) obj;
                int i6 = CTVideoFragment.defaultValue;
                cTVideoFragment.reloadVideos();
                return;
            case 7:
                PictureBackupFragment pictureBackupFragment = (PictureBackupFragment) obj;
                int i7 = PictureBackupFragment.defaultIndex;
                pictureBackupFragment.loadPrivacyFiles();
                return;
            case 8:
                PrivacyFragment privacyFragment = (PrivacyFragment) obj;
                int i8 = PrivacyFragment.DEFAULT_INDEX;
                privacyFragment.resetSelectionUi();
                return;
            case 9:
                VideoBackupFragment videoBackupFragment = (VideoBackupFragment) obj;
                int i9 = VideoBackupFragment.initialId;
                videoBackupFragment.loadBackupList();
                return;
            case 10:
                PrivateAlbumActivity privateAlbumActivity = (PrivateAlbumActivity) obj;
                PrivateActivityTag privateActivityTag = PrivateAlbumActivity.tag;
                privateAlbumActivity.onSelectCancel();
                return;
            // Any kind not listed above casts the target to PrivateVideoActivity.
            default:
                PrivateVideoActivity privateVideoActivity = (PrivateVideoActivity) obj;
                PrivateActivityTag privateActivityTag2 = PrivateVideoActivity.tag;
                privateVideoActivity.onSelectCancel();
                return;
        }
    }

    /**
     * The target must be a GdtSplashBridge, and nothing happens unless its loader and the loader's
     * init callback both exist. In that case, code 8212 and the clicked index i under key 8095 are
     * sent to that callback.
     */
    @Override
    public void onButtonClick(int i) {
        Object obj = this.target;
        if (((GdtSplashBridge) obj).loader == null || ((GdtSplashBridge) obj).loader.getInitCallback() == null) {
            return;
        }
        SparseArray<Object> sparseArray = new SparseArray<>();
        ErrorClassifier.putCode(8212, sparseArray, -99999987, -99999985, Void.class);
        sparseArray.put(8095, Integer.valueOf(i));
        ((GdtSplashBridge) obj).loader.getInitCallback().apply(sparseArray);
    }

    /**
     * Sends code 60001 with the SDK error wrapped in AdErrorWrapper under key 50006. Unlike
     * onADLoad, it does not call markLoaded, and nothing is sent without a loaderBridge.
     */
    @Override
    public void onError(AdError adError) {
        LazyExt.log("adnOnError adError = " + adError);
        AddNoteCompanion addNoteCompanion = (AddNoteCompanion) this.target;
        if (addNoteCompanion.loaderBridge != null) {
            SparseArray sparseArray = new SparseArray();
            sparseArray.put(-99999987, 60001);
            sparseArray.put(-99999985, null);
            sparseArray.put(50006, new AdErrorWrapper(adError));
            addNoteCompanion.loaderBridge.apply(sparseArray);
        }
    }

    /**
     * Routes a picker result by kind. Kinds 0 and 3 use the picked image directly. Every other
     * kind first asks for confirmation through DialogHelper.confirmImport with the item count and
     * two actions built on the same list, with selectors 0 and 1.
     */
    @Override
    public void onResult(ArrayList<LocalMedia> arrayList) {
        int i = this.kind;
        final Object obj = this.target;
        switch (i) {
            case 0:
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(arrayList, "result");
                AddNoteActivity addNoteActivity = (AddNoteActivity) obj;
                // get(0) assumes a non-empty result, so an empty list throws
                // IndexOutOfBoundsException, unlike kind 3, which uses firstOrNull. A null item or
                // a null path is stored as an empty imagePath.
                LocalMedia localMedia = (LocalMedia) arrayList.get(0);
                String realPath2 = localMedia != null ? localMedia.getRealPath() : null;
                if (realPath2 == null) {
                    realPath2 = "";
                }
                addNoteActivity.getClass();
                // imagePath is assigned before the binding check, so it keeps the new path even if
                // mDataBinding is missing and the call then throws.
                addNoteActivity.imagePath = realPath2;
                ActivityAddNoteBinding activityAddNoteBinding = addNoteActivity.mDataBinding;
                if (activityAddNoteBinding == null) {
                    kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("mDataBinding");
                    throw null;
                }
                View ivImg = activityAddNoteBinding.ivImg;
                kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(ivImg, "ivImg");
                // 0 is View.VISIBLE, so the image view is shown before the upload starts.
                ivImg.setVisibility(0);
                File file = new File(addNoteActivity.imagePath);
                // The upload runs as MedicinePictureUploadAction in the UserViewModel's
                // viewModelScope, so its lifetime follows that view model rather than this
                // callback. The file is built from the path just stored.
                CoroutineUtils.launch(ViewModelKt.getViewModelScope((UserViewModel) addNoteActivity.userViewModel.getValue()), null, 0, new MedicinePictureUploadAction(addNoteActivity, file, null), 3);
                return;
            case 1:
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(arrayList, "result");
                BackupSpaceActivity backupSpaceActivity = (BackupSpaceActivity) obj;
                DialogHelper.confirmImport(arrayList.size(), backupSpaceActivity, new BackupSpaceSelectAction(backupSpaceActivity, arrayList, 0), new BackupSpaceSelectAction(backupSpaceActivity, arrayList, 1));
                return;
            case 2:
                PrivacyActivity privacyActivity = (PrivacyActivity) obj;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(arrayList, "result");
                ActivityPrivacyBinding activityPrivacyBinding = privacyActivity.mDataBinding;
                if (activityPrivacyBinding == null) {
                    kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("mDataBinding");
                    throw null;
                }
                FrameLayout mustAddLayerAny = activityPrivacyBinding.mustAddLayerAny;
                kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(mustAddLayerAny, "mustAddLayerAny");
                // Kind 2 hides the mustAddLayerAny frame before showing the confirmation; no other
                // kind touches the layout here.
                ViewUtils.hide(mustAddLayerAny);
                DialogHelper.confirmImport(arrayList.size(), privacyActivity, new PrivacyPermissionAction(privacyActivity, arrayList, 0), new PrivacyPermissionAction(privacyActivity, arrayList, 1));
                return;
            case 3:
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(arrayList, "result");
                // firstOrNull makes an empty result do nothing. Only the first item is used and
                // any others are ignored.
                LocalMedia localMedia2 = (LocalMedia) CollectionUtils.firstOrNull(arrayList);
                if (localMedia2 != null) {
                    DiaryAddOrEditFragment diaryAddOrEditFragment = (DiaryAddOrEditFragment) obj;
                    // Glide loads the real path into ivImage. The same path, or an empty string
                    // when it is null, is then stored on the diary entity's image field; a null
                    // entity makes getClass() throw NullPointerException.
                    com.bumptech.glide.RequestBuilder builder = com.bumptech.glide.Glide.with(diaryAddOrEditFragment.requireContext()).load(localMedia2.getRealPath());
                    FragmentDiaryAddOrEditBinding fragmentDiaryAddOrEditBinding = diaryAddOrEditFragment.binding;
                    if (fragmentDiaryAddOrEditBinding == null) {
                        kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("mBinding");
                        throw null;
                    }

                    builder.into(fragmentDiaryAddOrEditBinding.ivImage);
                    DiaryEntity diaryEntity = diaryAddOrEditFragment.entity;
                    String realPath3 = localMedia2.getRealPath();
                    String path = realPath3 != null ? realPath3 : "";

                    diaryEntity.getClass();
                    diaryEntity.image = path;
                    return;
                }
                return;
            case 4:
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(arrayList, "result");
                BackupSpaceFragment backupSpaceFragment = (BackupSpaceFragment) obj;
                // For kinds 4 to 9, the host activity rather than the fragment is given to
                // confirmImport as the dialog owner.
                FragmentActivity backupSpaceHost = backupSpaceFragment.requireActivity();
                kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(backupSpaceHost, "requireActivity(...)");
                DialogHelper.confirmImport(arrayList.size(), backupSpaceHost, new BackupBatchAction(backupSpaceFragment, arrayList, 0), new BackupBatchAction(backupSpaceFragment, arrayList, 1));
                return;
            case 5:
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(arrayList, "result");
                CTPhotoFragment cTPhotoFragment = (CTPhotoFragment) obj;
                FragmentActivity photoHost = cTPhotoFragment.requireActivity();
                kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(photoHost, "requireActivity(...)");
                DialogHelper.confirmImport(arrayList.size(), photoHost, new CTPhotoBatchAction(cTPhotoFragment, arrayList, 0), new CTPhotoBatchAction(cTPhotoFragment, arrayList, 1));
                return;
            case 6:
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(arrayList, "result");
                CTVideoFragment cTVideoFragment = (CTVideoFragment) obj;
                FragmentActivity videoHost = cTVideoFragment.requireActivity();
                kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(videoHost, "requireActivity(...)");
                DialogHelper.confirmImport(arrayList.size(), videoHost, new CTVideoLoadTask(cTVideoFragment, arrayList, 0), new CTVideoLoadTask(cTVideoFragment, arrayList, 1));
                return;
            case 7:
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(arrayList, "result");
                PictureBackupFragment pictureBackupFragment = (PictureBackupFragment) obj;
                FragmentActivity pictureHost = pictureBackupFragment.requireActivity();
                kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(pictureHost, "requireActivity(...)");
                DialogHelper.confirmImport(arrayList.size(), pictureHost, new PictureBackupBatchAction(pictureBackupFragment, arrayList, 0), new PictureBackupBatchAction(pictureBackupFragment, arrayList, 1));
                return;
            case 8:
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(arrayList, "result");
                PrivacyFragment privacyFragment = (PrivacyFragment) obj;
                FragmentActivity privacyHost = privacyFragment.requireActivity();
                kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(privacyHost, "requireActivity(...)");
                DialogHelper.confirmImport(arrayList.size(), privacyHost, new PrivacyBatchAction(privacyFragment, arrayList, 0), new PrivacyBatchAction(privacyFragment, arrayList, 1));
                return;
            case 9:
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(arrayList, "result");
                VideoBackupFragment videoBackupFragment = (VideoBackupFragment) obj;
                FragmentActivity videoBackupHost = videoBackupFragment.requireActivity();
                kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(videoBackupHost, "requireActivity(...)");
                DialogHelper.confirmImport(arrayList.size(), videoBackupHost, new VideoBackupBatchAction(videoBackupFragment, arrayList, 0), new VideoBackupBatchAction(videoBackupFragment, arrayList, 1));
                return;
            case 10:
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(arrayList, "result");
                PrivateAlbumActivity privateAlbumActivity = (PrivateAlbumActivity) obj;
                // For kind 10 and the default, the activity itself is the confirmation host, with
                // no layout change first.
                DialogHelper.confirmImport(arrayList.size(), privateAlbumActivity, new PrivateAlbumAction(privateAlbumActivity, arrayList, 0), new PrivateAlbumAction(privateAlbumActivity, arrayList, 1));
                return;
            default:
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(arrayList, "result");
                PrivateVideoActivity privateVideoActivity = (PrivateVideoActivity) obj;
                DialogHelper.confirmImport(arrayList.size(), privateVideoActivity, new VideoBatchAction(privateVideoActivity, arrayList, 0), new VideoBatchAction(privateVideoActivity, arrayList, 1));
                return;
        }
    }

    /**
     * Same guard as onADClick. It sends code 60007 and also puts the reward map under key 50010.
     */
    @Override
    public void onReward(Map<String, Object> map) {
        DegradeChecker.log("adn onReward map = ", map);
        Object obj = this.target;
        AddNoteCompanion addNoteCompanion = (AddNoteCompanion) obj;
        if (addNoteCompanion.ad != null) {
            AdEventCallback adEventCallback = ((AddNoteCompanion) obj).ad;
            if (adEventCallback.eventBridge != null) {
                SparseArray sparseArray = new SparseArray();
                ErrorClassifier.putCode(60007, sparseArray, -99999987, -99999985, Void.class);
                sparseArray.put(50010, map);
                adEventCallback.eventBridge.apply(sparseArray);
            }
        }
    }

    /**
     * Same steps as onADLoad with code 60003: markLoaded first, then the ad under 50005, and only
     * when loaderBridge exists.
     */
    @Override
    public void onVideoCached() {
        LazyExt.log("adn onVideoCached");
        AddNoteCompanion addNoteCompanion = (AddNoteCompanion) this.target;
        if (addNoteCompanion.loaderBridge != null) {
            addNoteCompanion.markLoaded();
            SparseArray sparseArray = new SparseArray();
            sparseArray.put(-99999987, 60003);
            sparseArray.put(-99999985, null);
            sparseArray.put(50005, addNoteCompanion.ad);
            addNoteCompanion.loaderBridge.apply(sparseArray);
        }
    }

    /**
     * Kind 1 treats the target as an AddNoteCompanion and sends 60005 to its ad's eventBridge.
     * Every other kind treats it as a GdtFullVideoBridge and sends 1026 to mGMAd. Either way,
     * nothing is sent when the receiving bridge is null.
     */
    @Override
    public void onVideoComplete() {
        int i = this.kind;
        Object obj = this.target;
        switch (i) {
            case 1:
                LazyExt.log("adn onVideoComplete");
                AdEventCallback adEventCallback = ((AddNoteCompanion) obj).ad;
                if (adEventCallback != null && adEventCallback.eventBridge != null) {
                    SparseArray sparseArray = new SparseArray();
                    ErrorClassifier.putCode(60005, sparseArray, -99999987, -99999985, Void.class);
                    adEventCallback.eventBridge.apply(sparseArray);
                }
                return;
            default:
                MediationApiLog.i("TMe", "GdtFullVideoLoader onVideoComplete");
                Object obj2 = this.target;
                if (((GdtFullVideoBridge) obj2).mGMAd == null) {
                    return;
                }
                SparseArray<Object> sparseArray2 = new SparseArray<>();
                ErrorClassifier.putCode(1026, sparseArray2, -99999987, -99999985, Void.class);
                ((GdtFullVideoBridge) obj2).mGMAd.apply(sparseArray2);
                return;
        }
    }

    /**
     * The target must be a NativeExpressAdLoader. This sends code 60010 and the wrapped error
     * under key 50006 to its loaderBridge, with Void.class under key -99999985 where onError puts
     * null.
     */
    @Override
    public void onVideoError(NativeExpressADView nativeExpressADView, AdError adError) {
        LazyExt.log("onVideoError nativeExpressADView = " + nativeExpressADView + " adError = " + adError);
        NativeExpressAdLoader adLoader = (NativeExpressAdLoader) this.target;
        if (adLoader.loaderBridge != null) {
            SparseArray sparseArray = new SparseArray();
            sparseArray.put(-99999987, 60010);
            sparseArray.put(-99999985, Void.class);
            sparseArray.put(50006, new AdErrorWrapper(adError));
            adLoader.loaderBridge.apply(sparseArray);
        }
    }

    /**
     * These video lifecycle callbacks, and the NativeExpressADView overloads further down, are
     * accepted and ignored.
     */
    @Override
    public void onVideoInit() {
    }

    @Override
    public void onVideoLoading() {
    }

    @Override
    public void onVideoPageClose() {
    }

    @Override
    public void onVideoPageOpen() {
    }

    @Override
    public void onVideoPause() {
    }

    @Override
    public void onVideoReady(long j) {
    }

    @Override
    public void onVideoStart() {
    }

    /**
     * Works only on a router made by the int constructor, whose target is the ArrayList. Any other
     * target throws ClassCastException.
     */
    public void addItem(Object obj) {
        ((ArrayList) this.target).add(obj);
    }

    /**
     * Spreads an array, collection, iterable or iterator into the backing list.
     */
    public void addAllItems(Object obj) {
        // A null argument adds nothing rather than throwing.
        if (obj == null) {
            return;
        }
        if (obj instanceof Object[]) {
            Object[] objArr = (Object[]) obj;
            // Empty arrays are skipped. Otherwise capacity grows once, to the current size plus
            // the array length, before the copy. Primitive arrays such as int[] are not Object[],
            // so they fall through to the exception at the end.
            if (objArr.length > 0) {
                ((ArrayList) this.target).ensureCapacity(((ArrayList) this.target).size() + objArr.length);
                Collections.addAll((ArrayList) this.target, objArr);
                return;
            }
            return;
        }
        // Collection is tested before Iterable because every Collection is also Iterable, and
        // addAll copies it in one call.
        if (obj instanceof Collection) {
            ((ArrayList) this.target).addAll((Collection) obj);
            return;
        }
        if (obj instanceof Iterable) {
            Iterator it = ((Iterable) obj).iterator();
            while (it.hasNext()) {
                ((ArrayList) this.target).add(it.next());
            }
            return;
        }
        // An Iterator is drained by this call, so it is exhausted for the caller afterwards.
        if (obj instanceof Iterator) {
            Iterator iterator = (Iterator) obj;
            while (iterator.hasNext()) {
                ((ArrayList) this.target).add(iterator.next());
            }
            return;
        }
        throw new UnsupportedOperationException("Don't know how to spread " + String.valueOf(obj.getClass()));
    }

    /**
     * Returns the backing list's size, so it is valid only for the list-backed router.
     */
    public int size2() {
        return ((ArrayList) this.target).size();
    }

    /**
     * Follows ArrayList.toArray(T[]): the given array is filled and returned if it is large
     * enough, otherwise a new array of the same component type is allocated.
     */
    public Object[] toArray2(Object[] objArr) {
        return ((ArrayList) this.target).toArray(objArr);
    }

    /**
     * Creates the list-backed router. kind is fixed at 11 and the ArrayList starts with capacity
     * i; a negative i makes ArrayList throw IllegalArgumentException.
     */
    public EventRouter(int i) {
        this.kind = 11;
        this.target = new ArrayList(i);
    }

    @Override
    public void onVideoInit(NativeExpressADView nativeExpressADView) {
    }

    @Override
    public void onVideoLoading(NativeExpressADView nativeExpressADView) {
    }

    @Override
    public void onVideoPageClose(NativeExpressADView nativeExpressADView) {
    }

    @Override
    public void onVideoPageOpen(NativeExpressADView nativeExpressADView) {
    }

    @Override
    public void onVideoPause(NativeExpressADView nativeExpressADView) {
    }

    @Override
    public void onVideoReady(NativeExpressADView nativeExpressADView, long j) {
    }

    @Override
    public void onVideoStart(NativeExpressADView nativeExpressADView) {
    }

    @Override
    public void onVideoCached(NativeExpressADView nativeExpressADView) {
    }

    /**
     * The target must be a GdtFullVideoBridge, and a null mGMAd or a null adError sends nothing.
     * Otherwise code 1021 is sent to mGMAd, with the error message under 8015 and the numeric code
     * under 8014.
     */
    @Override
    public void onVideoError(AdError adError) {
        MediationApiLog.i("TMe", "GdtFullVideoLoader onVideoError");
        Object obj = this.target;
        if (((GdtFullVideoBridge) obj).mGMAd == null || adError == null) {
            return;
        }
        SparseArray<Object> sparseArray = new SparseArray<>();
        ErrorClassifier.putCode(1021, sparseArray, -99999987, -99999985, Void.class);
        sparseArray.put(8015, adError.getErrorMsg());
        sparseArray.put(8014, adError.getErrorCode());
        ((GdtFullVideoBridge) obj).mGMAd.apply(sparseArray);
    }

    /**
     * The target must be a NativeExpressAdLoader. This sends code 60005, the same code the kind-1
     * onVideoComplete sends to an ad's eventBridge, but here it goes to the loader's loaderBridge
     * and only when that bridge exists.
     */
    @Override
    public void onVideoComplete(NativeExpressADView nativeExpressADView) {
        LazyExt.log("onVideoComplete nativeExpressADView = " + nativeExpressADView);
        NativeExpressAdLoader adLoader = (NativeExpressAdLoader) this.target;
        if (adLoader.loaderBridge != null) {
            SparseArray sparseArray = new SparseArray();
            ErrorClassifier.putCode(60005, sparseArray, -99999987, -99999985, Void.class);
            adLoader.loaderBridge.apply(sparseArray);
        }
    }
}
