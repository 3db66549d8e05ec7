/*
 * Sends the result of a PictureSelector pick back to the screen that opened the picker, chosen by
 * kind, and holds the import routines that those screens' confirmation actions run. For most
 * kinds, onResult asks DialogHelper.confirmImport to confirm the import and passes it two actions
 * of one class, built with modes 0 and 1. Kinds 0 and 3 instead attach a single picked image to a
 * note or a diary entry. Each importFrom method builds the blocking loading dialog, stores it in a
 * field of the host, shows it, and hands the files to VipDialogManager.deleteAndScanFiles with a
 * completion task for that host. onCancel lets each host restore its view when the picker is
 * dismissed without a result.
 */
package app.callback;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.ViewModelKt;

import com.cskskj.khide.R;
import com.ralterix.hidden.database.entity.DiaryEntity;
import com.ralterix.hidden.databinding.ActivityAddNoteBinding;
import com.ralterix.hidden.databinding.ActivityPrivacyBinding;
import com.ralterix.hidden.databinding.FragmentDiaryAddOrEditBinding;
import com.ralterix.hidden.ui.AddNoteActivity;
import com.ralterix.hidden.ui.BackupSpaceActivity;
import com.ralterix.hidden.ui.PrivacyActivity;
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

import java.io.File;
import java.util.ArrayList;
import java.util.Iterator;

import app.core.CoroutineUtils;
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
import app.hidden.actions.ToggleSelectAction;
import app.hidden.actions.VideoBackupAction;
import app.ui.actions.BackupSpaceSelectAction;
import app.ui.actions.BackupSpaceTask;
import app.ui.actions.MedicinePictureUploadActionKt;
import app.ui.actions.PrivacyClearTask;
import app.ui.actions.PrivacyPermissionAction;
import app.view.ViewUtils;
import ui.widget.FullScreenDialog;

import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function0;

/**
 * PictureSelector result callback of the app's media pickers; {@code kind} names the screen that
 * opened the picker (the picker part of EventRouter). Also holds the import steps the
 * confirmation actions run.
 */
public final class MediaPickResult implements OnResultCallbackListener<LocalMedia> {
    /**
     * Each callback casts target according to kind.
     */
    public final int kind;
    /**
     * The host activity or fragment. Its type is never checked when this is built, so a target
     * that does not match kind fails with ClassCastException only when the picker calls back.
     */
    public final Object target;

    /**
     * The target comes first and the kind second, which is the reverse of the field order.
     */
    public MediaPickResult(Object obj, int i) {
        this.kind = i;
        this.target = obj;
    }

    /**
     * Import for BackupSpaceActivity: the dialog goes to loadingDialog before it is shown, and
     * deleteOriginal is passed straight through. BackupSpaceTask in mode 0 is the step that runs
     * when deleteAndScanFiles completes.
     */
    public static final void importFromBackupSpaceActivity(BackupSpaceActivity backupSpaceActivity, ArrayList arrayList, boolean deleteOriginal) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(backupSpaceActivity, "context");
        // The dialog is built on the activity itself, so it lives only as long as that window.
        FullScreenDialog fullScreenDialog = importDialog(backupSpaceActivity);
        backupSpaceActivity.loadingDialog = fullScreenDialog;
        fullScreenDialog.show();
        VipDialogManager.INSTANCE.deleteAndScanFiles(backupSpaceActivity, toFiles(arrayList), deleteOriginal, false, new BackupSpaceTask(backupSpaceActivity, 0));
    }

    /**
     * The blocking "导入中..." dialog every import shows; neither back nor an outside tap can close
     * it while the import runs. The caller stores it on its host and shows it.
     */
    private static FullScreenDialog importDialog(Context context) {
        FullScreenDialog fullScreenDialog = new FullScreenDialog(context);
        // The view is inflated with no parent, so the layout params on the layout's root are not
        // applied; setContentView gives it the dialog's own.
        View view = LayoutInflater.from(context).inflate(R.layout.dialog_loading_splash, null);
        ((TextView) view.findViewById(R.id.must_tip_tv)).setText("导入中...");
        fullScreenDialog.setCancelable(false);
        fullScreenDialog.setCanceledOnTouchOutside(false);
        fullScreenDialog.setContentView(view);
        return fullScreenDialog;
    }

    /**
     * Builds one File per picked item from its real path. A null item or a null path gives
     * File(""), so the output always has the same size and order as the input. For example, [media
     * at "/a.jpg", null] becomes [File("/a.jpg"), File("")].
     */
    private static ArrayList<File> toFiles(ArrayList arrayList) {
        ArrayList<File> arrayList2 = new ArrayList<>();
        Iterator it = arrayList.iterator();
        while (it.hasNext()) {
            // The list is raw, so an element that is not a LocalMedia throws ClassCastException
            // here.
            LocalMedia localMedia = (LocalMedia) it.next();
            String realPath = localMedia != null ? localMedia.getRealPath() : null;
            arrayList2.add(new File(realPath == null ? "" : realPath));
        }
        return arrayList2;
    }

    /**
     * Same steps as the BackupSpaceActivity import, with PrivacyClearTask in mode 0 as the
     * completion step.
     */
    public static final void importFromPrivacyActivity(PrivacyActivity privacyActivity, ArrayList arrayList, boolean deleteOriginal) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(privacyActivity, "context");
        FullScreenDialog fullScreenDialog = importDialog(privacyActivity);
        privacyActivity.loadingDialog = fullScreenDialog;
        fullScreenDialog.show();
        VipDialogManager.INSTANCE.deleteAndScanFiles(privacyActivity, toFiles(arrayList), deleteOriginal, false, new PrivacyClearTask(privacyActivity, 0));
    }

    /**
     * The fragment imports use requireContext and requireActivity, which throw
     * IllegalStateException if the fragment is not attached. The dialog uses the fragment's
     * context, but deleteAndScanFiles gets the host activity. Here the dialog is kept in the
     * fragment's helper field.
     */
    public static final void importFromBackupSpaceFragment(BackupSpaceFragment backupSpaceFragment, ArrayList arrayList, boolean deleteOriginal) {
        Context context = backupSpaceFragment.requireContext();
        FullScreenDialog fullScreenDialog = importDialog(context);
        backupSpaceFragment.helper = fullScreenDialog;
        fullScreenDialog.show();
        ArrayList<File> arrayList2 = toFiles(arrayList);
        FragmentActivity activity = backupSpaceFragment.requireActivity();
        VipDialogManager.INSTANCE.deleteAndScanFiles(activity, arrayList2, deleteOriginal, false, new BackupSpaceAction(backupSpaceFragment, 0));
    }

    /**
     * CTPhotoFragment import: the dialog goes to photoHelper, and the completion step is
     * CTPhotoAction in mode 1.
     */
    public static final void importFromCTPhotoFragment(CTPhotoFragment cTPhotoFragment, ArrayList arrayList, boolean deleteOriginal) {
        Context context = cTPhotoFragment.requireContext();
        FullScreenDialog fullScreenDialog = importDialog(context);
        cTPhotoFragment.photoHelper = fullScreenDialog;
        fullScreenDialog.show();
        ArrayList<File> arrayList2 = toFiles(arrayList);
        FragmentActivity activity = cTPhotoFragment.requireActivity();
        VipDialogManager.INSTANCE.deleteAndScanFiles(activity, arrayList2, deleteOriginal, false, new CTPhotoAction(cTPhotoFragment, 1));
    }

    /**
     * CTVideoFragment import, finished by CTVideoTasks in mode 1.
     */
    public static final void importFromCTVideoFragment(CTVideoFragment cTVideoFragment, ArrayList arrayList, boolean deleteOriginal) {
        Context context = cTVideoFragment.requireContext();
        FullScreenDialog fullScreenDialog = importDialog(context);
        // CTVideoTasks dismisses this same field when the import is done.
        cTVideoFragment.dialog = fullScreenDialog;
        fullScreenDialog.show();
        ArrayList<File> arrayList2 = toFiles(arrayList);
        FragmentActivity activity = cTVideoFragment.requireActivity();
        VipDialogManager.INSTANCE.deleteAndScanFiles(activity, arrayList2, deleteOriginal, false, new CTVideoTasks(cTVideoFragment, 1));
    }

    /**
     * PictureBackupFragment import: the dialog is kept in storageInfo, and the completion step is
     * PictureBackupAction in mode 1.
     */
    public static final void importFromPictureBackupFragment(PictureBackupFragment pictureBackupFragment, ArrayList arrayList, boolean deleteOriginal) {
        Context context = pictureBackupFragment.requireContext();
        FullScreenDialog fullScreenDialog = importDialog(context);
        pictureBackupFragment.storageInfo = fullScreenDialog;
        fullScreenDialog.show();
        ArrayList<File> arrayList2 = toFiles(arrayList);
        FragmentActivity activity = pictureBackupFragment.requireActivity();
        VipDialogManager.INSTANCE.deleteAndScanFiles(activity, arrayList2, deleteOriginal, false, new PictureBackupAction(pictureBackupFragment, 1));
    }

    /**
     * PrivacyFragment import: the dialog is set through setMDialog. The completion step
     * DialogDismissAction in mode 0 also receives deleteOriginal.
     */
    public static final void importFromPrivacyFragment(PrivacyFragment privacyFragment, ArrayList arrayList, boolean deleteOriginal) {
        Context context = privacyFragment.requireContext();
        FullScreenDialog fullScreenDialog = importDialog(context);
        privacyFragment.setMDialog(fullScreenDialog);
        fullScreenDialog.show();
        ArrayList<File> arrayList2 = toFiles(arrayList);
        FragmentActivity activity = privacyFragment.requireActivity();
        VipDialogManager.INSTANCE.deleteAndScanFiles(activity, arrayList2, deleteOriginal, false, (Function0) new DialogDismissAction(0, privacyFragment, deleteOriginal));
    }

    /**
     * VideoBackupFragment import: the dialog is kept in loader, and the completion step is
     * VideoBackupAction in mode 1.
     */
    public static final void importFromVideoBackupFragment(VideoBackupFragment videoBackupFragment, ArrayList arrayList, boolean deleteOriginal) {
        Context context = videoBackupFragment.requireContext();
        FullScreenDialog fullScreenDialog = importDialog(context);
        videoBackupFragment.loader = fullScreenDialog;
        fullScreenDialog.show();
        ArrayList<File> arrayList2 = toFiles(arrayList);
        FragmentActivity activity = videoBackupFragment.requireActivity();
        VipDialogManager.INSTANCE.deleteAndScanFiles(activity, arrayList2, deleteOriginal, false, new VideoBackupAction(videoBackupFragment, 1));
    }

    /**
     * PrivateAlbumActivity import, finished by DialogDismissAction in mode 1, which also gets
     * deleteOriginal.
     */
    public static final void importFromPrivateAlbumActivity(PrivateAlbumActivity privateAlbumActivity, ArrayList arrayList, boolean deleteOriginal) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(privateAlbumActivity, "context");
        FullScreenDialog fullScreenDialog = importDialog(privateAlbumActivity);
        privateAlbumActivity.loadingDialog = fullScreenDialog;
        fullScreenDialog.show();
        VipDialogManager.INSTANCE.deleteAndScanFiles(privateAlbumActivity, toFiles(arrayList), deleteOriginal, false, (Function0) new DialogDismissAction(1, privateAlbumActivity, deleteOriginal));
    }

    /**
     * Unlike the other imports, this one takes Files that were already converted, so it skips
     * toFiles. It has no null check on the activity, and it finishes with DialogDismissAction in
     * mode 2.
     */
    public static final void importFromPrivateVideoActivity(PrivateVideoActivity privateVideoActivity, ArrayList<File> files, boolean deleteOriginal) {
        FullScreenDialog fullScreenDialog = importDialog(privateVideoActivity);
        privateVideoActivity.loadingDialog = fullScreenDialog;
        fullScreenDialog.show();
        VipDialogManager.INSTANCE.deleteAndScanFiles(privateVideoActivity, files, deleteOriginal, false, (Function0) new DialogDismissAction(2, privateVideoActivity, deleteOriginal));
    }

    @Override
    public void onCancel() {
        // Kinds 0 and 3 do nothing on cancel. Kind 4 refreshes storage and then falls through to
        // kind 3's return. Any kind above 10 is treated as PrivateVideoActivity.
        int i = this.kind;
        Object obj = this.target;
        switch (i) {
            case 0:
                return;
            case 1:
                ((BackupSpaceActivity) obj).onSelectCancel();
                return;
            case 2:
                ((PrivacyActivity) obj).onSelectCancel();
                return;
            case 4:
                ((BackupSpaceFragment) obj).refreshStorage();
            case 3:
                return;
            case 5:
                ((CTPhotoFragment) obj).reloadPhotos();
                return;
            case 6:
                ((CTVideoFragment) obj).reloadVideos();
                return;
            case 7:
                ((PictureBackupFragment) obj).loadPrivacyFiles();
                return;
            case 8:
                ((PrivacyFragment) obj).resetSelectionUi();
                return;
            case 9:
                ((VideoBackupFragment) obj).loadBackupList();
                return;
            case 10:
                ((PrivateAlbumActivity) obj).onSelectCancel();
                return;
            default:
                ((PrivateVideoActivity) obj).onSelectCancel();
                return;
        }
    }

    /**
     * For the confirm-import kinds, the picked count goes to confirmImport as the number to show.
     * Both actions hold the same list, and the user's choice decides which one runs.
     */
    @Override
    public void onResult(ArrayList<LocalMedia> arrayList) {
        int i = this.kind;
        final Object obj = this.target;
        // The confirmation actions declare their own list types; they get the picked list as is.
        ArrayList list = arrayList;
        switch (i) {
            // Kind 0, AddNoteActivity: only the first pick is used, and the list must hold at
            // least one item. A null item or a null path is stored as an empty imagePath.
            case 0:
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(arrayList, "result");
                AddNoteActivity addNoteActivity = (AddNoteActivity) obj;
                LocalMedia localMedia = (LocalMedia) arrayList.get(0);
                String realPath2 = localMedia != null ? localMedia.getRealPath() : null;
                if (realPath2 == null) {
                    realPath2 = "";
                }
                addNoteActivity.imagePath = realPath2;
                ActivityAddNoteBinding activityAddNoteBinding = addNoteActivity.mDataBinding;
                // If the binding was never set, this throws before the image view changes or the
                // upload starts.
                if (activityAddNoteBinding == null) {
                    kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("mDataBinding");
                    throw null;
                }
                View ivImg = activityAddNoteBinding.ivImg;
                // 0 is View.VISIBLE, so the image view is shown as soon as a path is set.
                ivImg.setVisibility(0);
                File file = new File(addNoteActivity.imagePath);
                // The upload runs in userViewModel's viewModelScope, so it is cancelled when that
                // view model is cleared, not when the activity stops.
                CoroutineUtils.launch(ViewModelKt.getViewModelScope(addNoteActivity.userViewModel.getValue()), null, 0,
                        (scope, continuation) -> MedicinePictureUploadActionKt.MedicinePictureUploadAction(addNoteActivity, file, (Continuation) continuation), 3);
                return;
            case 1:
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(arrayList, "result");
                BackupSpaceActivity backupSpaceActivity = (BackupSpaceActivity) obj;
                // Kind 1, BackupSpaceActivity: BackupSpaceSelectAction in modes 0 and 1 is offered
                // for the import.
                DialogHelper.confirmImport(arrayList.size(), backupSpaceActivity, new BackupSpaceSelectAction(backupSpaceActivity, list, 0), new BackupSpaceSelectAction(backupSpaceActivity, list, 1));
                return;
            case 2:
                PrivacyActivity privacyActivity = (PrivacyActivity) obj;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(arrayList, "result");
                // Kind 2 hides mustAddLayerAny before the confirm dialog appears, so the layer
                // stays hidden even if the user declines.
                ActivityPrivacyBinding activityPrivacyBinding = privacyActivity.mDataBinding;
                if (activityPrivacyBinding == null) {
                    kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("mDataBinding");
                    throw null;
                }
                FrameLayout mustAddLayerAny = activityPrivacyBinding.mustAddLayerAny;
                ViewUtils.hide(mustAddLayerAny);
                // PrivacyPermissionAction takes the typed list; it is the same object as the raw
                // list the other kinds pass.
                DialogHelper.confirmImport(arrayList.size(), privacyActivity, new PrivacyPermissionAction(privacyActivity, arrayList, 0), new PrivacyPermissionAction(privacyActivity, arrayList, 1));
                return;
            case 3:
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(arrayList, "result");
                // Kind 3, the diary editor: an empty pick leaves the entry unchanged.
                LocalMedia localMedia2 = kotlin.collections.CollectionsKt.firstOrNull(arrayList);
                if (localMedia2 != null) {
                    DiaryAddOrEditFragment diaryAddOrEditFragment = (DiaryAddOrEditFragment) obj;
                    // The request is built before the binding is checked. If mBinding is unset,
                    // the throw happens before the entity changes.
                    com.bumptech.glide.RequestBuilder builder = com.bumptech.glide.Glide.with(diaryAddOrEditFragment.requireContext()).load(localMedia2.getRealPath());
                    FragmentDiaryAddOrEditBinding fragmentDiaryAddOrEditBinding = diaryAddOrEditFragment.mBinding;
                    if (fragmentDiaryAddOrEditBinding == null) {
                        kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("mBinding");
                        throw null;
                    }

                    builder.into(fragmentDiaryAddOrEditBinding.ivImage);
                    DiaryEntity diaryEntity = diaryAddOrEditFragment.entity;
                    String realPath3 = localMedia2.getRealPath();
                    // The view loads the path even if it is null, but the entity stores a null
                    // path as "".
                    diaryEntity.image = realPath3 != null ? realPath3 : "";
                    return;
                }
                return;
            case 4:
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(arrayList, "result");
                BackupSpaceFragment backupSpaceFragment = (BackupSpaceFragment) obj;
                // Fragment kinds use the host activity, not the fragment, as the confirm dialog's
                // context.
                FragmentActivity backupSpaceHost = backupSpaceFragment.requireActivity();
                DialogHelper.confirmImport(arrayList.size(), backupSpaceHost, new BackupBatchAction(backupSpaceFragment, list, 0), new BackupBatchAction(backupSpaceFragment, list, 1));
                return;
            case 5:
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(arrayList, "result");
                CTPhotoFragment cTPhotoFragment = (CTPhotoFragment) obj;
                FragmentActivity photoHost = cTPhotoFragment.requireActivity();
                // CTPhotoBatchAction and PictureBackupBatchAction take the typed list; the other
                // fragment actions take the raw one.
                DialogHelper.confirmImport(arrayList.size(), photoHost, new CTPhotoBatchAction(cTPhotoFragment, arrayList, 0), new CTPhotoBatchAction(cTPhotoFragment, arrayList, 1));
                return;
            case 6:
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(arrayList, "result");
                CTVideoFragment cTVideoFragment = (CTVideoFragment) obj;
                FragmentActivity videoHost = cTVideoFragment.requireActivity();
                // Kind 6 confirms with CTVideoLoadTask in modes 0 and 1.
                DialogHelper.confirmImport(arrayList.size(), videoHost, new CTVideoLoadTask(cTVideoFragment, list, 0), new CTVideoLoadTask(cTVideoFragment, list, 1));
                return;
            case 7:
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(arrayList, "result");
                PictureBackupFragment pictureBackupFragment = (PictureBackupFragment) obj;
                FragmentActivity pictureHost = pictureBackupFragment.requireActivity();
                DialogHelper.confirmImport(arrayList.size(), pictureHost, new PictureBackupBatchAction(pictureBackupFragment, arrayList, 0), new PictureBackupBatchAction(pictureBackupFragment, arrayList, 1));
                return;
            case 8:
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(arrayList, "result");
                PrivacyFragment privacyFragment = (PrivacyFragment) obj;
                FragmentActivity privacyHost = privacyFragment.requireActivity();
                // Kind 8 confirms with PrivacyBatchAction in modes 0 and 1.
                DialogHelper.confirmImport(arrayList.size(), privacyHost, new PrivacyBatchAction(privacyFragment, list, 0), new PrivacyBatchAction(privacyFragment, list, 1));
                return;
            case 9:
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(arrayList, "result");
                VideoBackupFragment videoBackupFragment = (VideoBackupFragment) obj;
                FragmentActivity videoBackupHost = videoBackupFragment.requireActivity();
                // Mode 0 imports deleting the originals, mode 1 keeps them.
                DialogHelper.confirmImport(arrayList.size(), videoBackupHost, new ToggleSelectAction(videoBackupFragment, list, 0), new ToggleSelectAction(videoBackupFragment, list, 1));
                return;
            case 10:
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(arrayList, "result");
                PrivateAlbumActivity privateAlbumActivity = (PrivateAlbumActivity) obj;
                // Kind 10, PrivateAlbumActivity, confirms with PrivateAlbumAction in modes 0 and 1
                // over the raw list.
                DialogHelper.confirmImport(arrayList.size(), privateAlbumActivity, new PrivateAlbumAction(privateAlbumActivity, list, 0), new PrivateAlbumAction(privateAlbumActivity, list, 1));
                return;
            default:
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(arrayList, "result");
                PrivateVideoActivity privateVideoActivity = (PrivateVideoActivity) obj;
                // VideoBatchAction takes the picked files, which PrivacyFileUtils imports.
                ArrayList<File> videoFiles = toFiles(list);
                // The count shown equals the size of videoFiles, because toFiles keeps exactly one
                // File for each picked item.
                DialogHelper.confirmImport(arrayList.size(), privateVideoActivity, new VideoBatchAction(privateVideoActivity, videoFiles, 0), new VideoBatchAction(privateVideoActivity, videoFiles, 1));
                return;
        }
    }
}
