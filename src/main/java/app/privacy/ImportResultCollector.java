/*
 * Flow collector that takes an activity result carrying a picked content URI and copies that file
 * into the app's private files directory. A mode of 0 treats the activity as a
 * PrivateAudioActivity, and any other mode treats it as a PrivateDocumentActivity. Each branch
 * builds a non-cancellable loading dialog, stores it on the activity, shows it, copies the file on
 * a new thread through ErrorReporter.copyToDirectory, and then returns to the UI thread to toast
 * and reload on success and to dismiss the dialog. emit passes each collected value to
 * handleResult.
 */
package app.privacy;

import android.view.LayoutInflater;
import android.widget.TextView;

import androidx.activity.result.ActivityResult;

import app.core.ToastUtils;
import app.storage.ErrorReporter;

import com.cskskj.khide.R;
import com.ralterix.hidden.ui.BaseActivity;
import com.ralterix.hidden.ui.privacy.PrivateAudioActivity;
import com.ralterix.hidden.ui.privacy.PrivateDocumentActivity;

import ui.widget.FullScreenDialog;

public final class ImportResultCollector implements kotlinx.coroutines.flow.FlowCollector  {
    /**
     * Selects the branch in handleResult: 0 means the audio activity, and any other value means
     * the document activity.
     */
    public final int mode;
    public final BaseActivity activity;

    public ImportResultCollector(BaseActivity baseActivity,int resName) {
        this.activity = baseActivity;
        this.mode = resName;
    }

    public final kotlin.Unit handleResult(ActivityResult activityResult) {
        var unit = kotlin.Unit.INSTANCE;
        switch (mode){
            case 0:
                // -1 is Activity.RESULT_OK. A cancelled result, a missing intent or a missing URI
                // returns Unit with no dialog and no copy.
                if (activityResult.getResultCode() == -1) {
                    var intent = activityResult.getData();
                    if (intent != null) {
                        var data = intent.getData();
                        if (data != null) {
                            // The cast throws ClassCastException if mode 0 was paired with an
                            // activity that is not a PrivateAudioActivity.
                            PrivateAudioActivity audioActivity = (PrivateAudioActivity) activity;
                            var uri = data;
                            kotlin.jvm.internal.Intrinsics.checkNotNullParameter(audioActivity, "context");
                            FullScreenDialog fullScreenDialog = new FullScreenDialog(audioActivity);
                            var dialogView = LayoutInflater.from(audioActivity).inflate(R.layout.dialog_loading_splash, null);
                            ((TextView) dialogView.findViewById(R.id.must_tip_tv)).setText("导入中...");
                            // Neither back press nor an outside touch closes the dialog, so it
                            // stays up until the worker's UI-thread callback dismisses it.
                            fullScreenDialog.setCancelable(false);
                            fullScreenDialog.setCanceledOnTouchOutside(false);
                            fullScreenDialog.setContentView(dialogView);
                            // Stored on the activity because the callback later reads
                            // loadingDialog from there to dismiss it; if another import replaces
                            // the field first, only the newer dialog is dismissed.
                            audioActivity.loadingDialog = fullScreenDialog;
                            var path = audioActivity.getFilesDir().getPath();
                            // If the files directory path is null, an empty string is passed as
                            // the target directory.
                            String dir = path != null ? path : "";
                            // The display name is resolved on the calling thread, before the
                            // worker starts.
                            var fileName = ErrorReporter.getFileName(audioActivity, uri);
                            var dialog = audioActivity.loadingDialog;
                            if (dialog != null) {
                                dialog.show();
                            }
                            // The copy runs on a worker thread after the dialog is shown; the
                            // result is handled back on the main thread.
                            new Thread(() -> {
                                var savedPath = ErrorReporter.copyToDirectory(audioActivity, uri, dir, fileName);
                                audioActivity.runOnUiThread(() -> {
                                    // A null path from copyToDirectory counts as failure: there is
                                    // no toast and no reload, but the dialog is still dismissed.
                                    if (savedPath != null) {
                                        ToastUtils.show(audioActivity, "备份成功");
                                        audioActivity.loadData();
                                    }
                                    var dialogToDismiss = audioActivity.loadingDialog;
                                    if (dialogToDismiss != null) {
                                        dialogToDismiss.dismiss();
                                    }
                                });
                            }).start();
                        }
                    }
                }
                return unit;
            default:
                if (activityResult.getResultCode() == -1) {
                    var intent = activityResult.getData();
                    if (intent != null) {
                        var data = intent.getData();
                        if (data != null) {
                            // Any mode other than 0 lands here, so the cast throws
                            // ClassCastException unless the activity is a PrivateDocumentActivity.
                            PrivateDocumentActivity documentActivity = (PrivateDocumentActivity) activity;
                            var uri = data;
                            kotlin.jvm.internal.Intrinsics.checkNotNullParameter(documentActivity, "context");
                            FullScreenDialog fullScreenDialog = new FullScreenDialog(documentActivity);
                            var dialogView = LayoutInflater.from(documentActivity).inflate(R.layout.dialog_loading_splash, null);
                            ((TextView) dialogView.findViewById(R.id.must_tip_tv)).setText("导入中...");
                            fullScreenDialog.setCancelable(false);
                            fullScreenDialog.setCanceledOnTouchOutside(false);
                            fullScreenDialog.setContentView(dialogView);
                            documentActivity.loadingDialog = fullScreenDialog;
                            var path = documentActivity.getFilesDir().getPath();
                            String dir = path != null ? path : "";
                            var fileName = ErrorReporter.getFileName(documentActivity, uri);
                            var dialog = documentActivity.loadingDialog;
                            if (dialog != null) {
                                dialog.show();
                            }
                            // Same flow as the audio branch: copy off the main thread, then toast,
                            // reload and dismiss back on it.
                            new Thread(() -> {
                                var savedPath = ErrorReporter.copyToDirectory(documentActivity, uri, dir, fileName);
                                documentActivity.runOnUiThread(() -> {
                                    if (savedPath != null) {
                                        ToastUtils.show(documentActivity, "备份成功");
                                        documentActivity.loadData();
                                    }
                                    var dialogToDismiss = documentActivity.loadingDialog;
                                    if (dialogToDismiss != null) {
                                        dialogToDismiss.dismiss();
                                    }
                                });
                            }).start();
                        }
                    }
                }
                return unit;
        }
    }

    @Override
    public final Object emit(Object obj, kotlin.coroutines.Continuation continuation) {
        // Returns Unit without suspending, and the copy thread keeps running after emit returns.
        return handleResult((ActivityResult) obj);
    }
}
