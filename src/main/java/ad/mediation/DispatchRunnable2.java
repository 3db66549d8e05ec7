/*
 * Packs one of many deferred actions into a single Runnable: the int type picks a branch in run,
 * and receiver, firstArg and secondArg are cast to whatever that branch expects, so a type code
 * paired with the wrong arguments fails with ClassCastException only when run executes. Branches
 * load ads through several loaders and record the load, hand a request to PayTask, evaluate
 * JavaScript in a WebView, show a security warning dialog, download a zip into a task directory,
 * start an activity, send bytes over a client channel, or forward a message or failure to a
 * ResultCallback. Two constructors fill the same four fields from arguments in different orders.
 */
package ad.mediation;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.webkit.WebView;

import com.alipay.sdk.app.PayTask;
import com.bytedance.msdk.adapter.ks.base.config.MediationAdSlotValueSet;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.PrintWriter;
import java.io.StringWriter;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.HashMap;

import app.core.AdNetworkClient;
import app.core.util.AppException;
import app.core.util.ResultCallback;
import app.loading.DialogKeyListener;
import app.loading.DownloadCallback;
import app.loading.SslDeniedListener;
import app.model.ActivityLauncherHolder;
import common.ResultKt;
import download.DownloadTask;
import nativead.GdtBannerLoader;
import nativead.GdtFeedLoader;
import nativead.LoadRecorder;
import nativead.NativeAdLoader;
import payment.PayRequest;
import resource.DownloadInfo;
import scheme.SchemeFailureHandler;
import support.DeviceUtils;
import support.ErrorReporter;
import webbridge.JsResultCallback;

public final class DispatchRunnable2 implements Runnable {

    /**
     * Branch selector read on each run; any value not matched by a case, including negatives,
     * falls to the default native-ad branch.
     */
    public final int      type;
    /**
     * Object the chosen branch calls into, such as a loader, PayTask, DownloadTask, holder or
     * client; branches 7, 8 and 12 to 15 never read it.
     */
    public final Object   receiver;
    public final Object   firstArg;
    public final Object   secondArg;

    public DispatchRunnable2(int type, Object receiver, Object firstArg, Object secondArg) {
        this.type = type;
        this.receiver = receiver;
        this.firstArg = firstArg;
        this.secondArg = secondArg;
    }

    @Override
    public final void run() {
        switch (this.type) {
            // Cases 0 to 5 start a load on the receiver and then record it under this class's
            // name; 0, 1, 4 and 5 give the recorder the application context, while 2 and 3 pass
            // firstArg as it is.
            case 0:
                ((FeedAdLoader) receiver).loadAd(((Context) firstArg).getApplicationContext(), (MediationAdSlotValueSet) secondArg);
                AdLoadRecorder.record(((Context) firstArg).getApplicationContext(), DispatchRunnable2.class.getName());
                return;
            case 1:
                ((PermissionUtils) receiver).loadAd(((Context) firstArg).getApplicationContext(), (MediationAdSlotValueSet) secondArg);
                AdLoadRecorder.record(((Context) firstArg).getApplicationContext(), DispatchRunnable2.class.getName());
                return;
            case 2:
                ((RewardAdLoader) receiver).loadAd((MediationAdSlotValueSet) secondArg);
                AdLoadRecorder.record((Context) firstArg, DispatchRunnable2.class.getName());
                return;
            case 3:
                ((InterstitialAdLoader) receiver).loadAd((MediationAdSlotValueSet) secondArg);
                AdLoadRecorder.record((Context) firstArg, DispatchRunnable2.class.getName());
                return;
            case 4:
                ((DrawAdLoader) receiver).loadAd((MediationAdSlotValueSet) secondArg);
                AdLoadRecorder.record(((Context) firstArg).getApplicationContext(), DispatchRunnable2.class.getName());
                return;
            case 5:
                ((FullscreenAdLoader) receiver).loadAd((MediationAdSlotValueSet) secondArg);
                AdLoadRecorder.record(((Context) firstArg).getApplicationContext(), DispatchRunnable2.class.getName());
                return;
            case 6:
                // Passes the PayTask itself along with the request and string to the static
                // PayTask.a.
                PayTask.a((PayTask) receiver, (PayRequest) firstArg, (String) secondArg);
                return;
            case 7:
                ((WebView) firstArg).evaluateJavascript((String) secondArg, new JsResultCallback());
                return;
            case 8: {
                Activity activity = (Activity) firstArg;
                // The confirm listener is built with this runnable as its argument.
                SslDeniedListener confirmListener = new SslDeniedListener(this);
                AlertDialog.Builder dialogBuilder = new AlertDialog.Builder(activity);
                TextUtils.isEmpty(null);
                // The label is a non-empty literal, so this check always adds the negative button.
                if (!TextUtils.isEmpty("确定")) {
                    dialogBuilder.setNegativeButton("确定", confirmListener);
                }
                dialogBuilder.setTitle(
                        "安全警告");
                dialogBuilder.setMessage(
                        "安全连接证书校验无效，将无法保证访问数据的安全性，请安装支付宝后重试。");
                Dialog securityAlertDialog = dialogBuilder.create();
                // Touches outside the dialog do not dismiss it, and key events go to
                // DialogKeyListener.
                securityAlertDialog.setCanceledOnTouchOutside(false);
                securityAlertDialog.setOnKeyListener(new DialogKeyListener());
                // show can throw, for instance when the activity's window is already gone; the
                // error is logged under the mspl tag and dropped, so run still returns normally.
                try {
                    securityAlertDialog.show();
                } catch (Throwable t) {
                    DeviceUtils.log(
                            "mspl",
                            "showDialog ");
                    StringWriter writer = new StringWriter();
                    t.printStackTrace(new PrintWriter(writer));
                    writer.toString();
                }
                return;
            }
            case 9: {
                // The task directory is emptied first: an existing path is removed with
                // ResultKt.delete and the directory is then created again.
                String directory = ((DownloadTask) receiver).directory;
                File dir = new File(directory);
                if (dir.exists()) {
                    ResultKt.delete(directory);
                }
                dir.mkdir();
                String url = ((DownloadInfo) firstArg).url;
                // Builds the archive path from the task directory and the /downloading.zip suffix.
                String zipPath = androidx.compose.foundation.text.a_2.r(new StringBuilder(),
                        ((DownloadTask) receiver).directory, "/downloading.zip");
                DownloadCallback callback = (DownloadCallback) secondArg;
                HttpURLConnection connection = null;
                try {
                    // 打开连接获取输入流
                    connection = (HttpURLConnection) new URL(url).openConnection();
                    connection.connect();

                    // Any status other than 200, for example 204 or 404, throws before a local
                    // file is touched, and the catch below handles it.
                    if (connection.getResponseCode() != HttpURLConnection.HTTP_OK)
                        throw new IOException("Server returned HTTP " + connection.getResponseCode());

                    connection.getContentLength();
                    // 创建本地临时文件
                    File zipFile = new File(
                            zipPath);
                    // A zip left from an earlier attempt is removed, so the write starts from an
                    // empty file.
                    if (zipFile.exists()) {
                        zipFile.delete();
                    }
                    // try-with-resources closes both streams before the finally disconnects;
                    // onComplete runs only after every byte is copied, while the streams are still
                    // open.
                    try (InputStream input = connection.getInputStream();
                         FileOutputStream fos = new FileOutputStream(zipFile)) {

                        // 写入文件
                        byte[] buffer = new byte[4096];
                        int bytesRead;
                        // Copies at most 4096 bytes per read until read returns -1; a 10000-byte
                        // body, read in full chunks, takes reads of 4096, 4096 and 1808 bytes.
                        while ((bytesRead = input.read(buffer)) != -1) {
                            fos.write(buffer, 0, bytesRead);
                        }

                        callback.onComplete();
                    }
                } catch (Throwable e) {
                    // Any failure, from parsing the URL to one thrown by onComplete, is logged and
                    // clears the running flag on the callback's task.
                    DeviceUtils.logThrowable(e);
                    ((DownloadTask) callback.task).running = false;
                } finally {
                    // The connection is released after both success and failure.
                    if (connection != null) {
                        connection.disconnect();
                    }
                }
                return;
            }
            case 10:
                try {
                    // Prefers the holder's activity; without one it reports ErrActNull2 and falls
                    // back to the biz context's Context, and does nothing if that is null too.
                    // Starting from a plain Context can throw when the intent lacks
                    // FLAG_ACTIVITY_NEW_TASK, which lands in the catch.
                    if (((ActivityLauncherHolder) receiver).activity != null) {
                        ((ActivityLauncherHolder) receiver).activity.startActivity((Intent) firstArg);
                    } else {
                        ErrorReporter.reportEvent(((ActivityLauncherHolder) receiver).bizContext, "biz", "ErrActNull2", "");
                        Context context = ((ActivityLauncherHolder) receiver).bizContext.context;
                        if (context != null) {
                            context.startActivity((Intent) firstArg);
                        }
                    }
                } catch (Throwable e2) {
                    ErrorReporter.reportException(((ActivityLauncherHolder) receiver).bizContext, "biz", "ErrActEx2", e2);
                    SchemeFailureHandler.handle(((ActivityLauncherHolder) receiver).activity, ((ActivityLauncherHolder) receiver).bizContext, "startActivityEx");
                    // On failure the holder's result is set to scheme_failed and one thread
                    // waiting on secondArg is woken; notify needs that monitor, hence the
                    // synchronized block, and a null secondArg would throw NullPointerException
                    // here.
                    synchronized (secondArg) {
                        try {
                            ((ActivityLauncherHolder) receiver).result = "scheme_failed";
                            secondArg.notify();
                        } catch (Throwable th3) {
                            ErrorReporter.reportException(((ActivityLauncherHolder) receiver).bizContext, "biz", "BSAResultEx", th3);
                        }
                    }
                }
                return;
            case 11:
                // Sends the bytes on the client's channel under its session id; any exception is
                // printed and swallowed.
                try {
                    (((AdNetworkClient) receiver).channel).send(((AdNetworkClient) receiver).sessionId, (byte[]) firstArg,
                            (ResultKt) secondArg);
                } catch (Throwable e) {
                    e.printStackTrace();
                }
                return;
            // Cases 12 and 14 forward a message string, and 13 and 15 an AppException, to the
            // ResultCallback in firstArg; each pair behaves the same.
            case 12:
                ((ResultCallback)
                        firstArg).onMessage((String) secondArg);
                return;
            case 13:
                ((ResultCallback)
                        firstArg).onFailure((AppException) secondArg);
                return;
            case 14:
                ((ResultCallback)
                        firstArg).onMessage((String) secondArg);
                return;
            case 15:
                ((ResultCallback)
                        firstArg).onFailure((AppException) secondArg);
                return;
            // From here on the loaders take the gdt adapter's slot type and record through
            // LoadRecorder instead of AdLoadRecorder.
            case 16:
                ((GdtFeedLoader) receiver).loadAd((com.bytedance.msdk.adapter.gdt.base.config.MediationAdSlotValueSet) secondArg, (Context) firstArg);
                LoadRecorder.record((Context) firstArg, DispatchRunnable2.class.getName());
                return;
            case 17: {
                HashMap adCache = GdtBannerLoader.adCache;
                ((GdtBannerLoader) receiver).loadAd(((Context) firstArg).getApplicationContext(), (com.bytedance.msdk.adapter.gdt.base.config.MediationAdSlotValueSet) secondArg);
                LoadRecorder.record(((Context) firstArg).getApplicationContext(), DispatchRunnable2.class.getName());
                return;
            }
            // Every type not matched above is handled as a native-ad load on a NativeAdLoader.
            default: {
                HashMap adCache = NativeAdLoader.adCache;
                ((NativeAdLoader) receiver).loadAd((Context) firstArg, (com.bytedance.msdk.adapter.gdt.base.config.MediationAdSlotValueSet) secondArg);
                LoadRecorder.record((Context) firstArg, DispatchRunnable2.class.getName());
                return;
            }
        }
    }

    /**
     * Fills the same fields from a different argument order, with firstArg typed as Context, which
     * suits the ad-loading branches that cast firstArg to Context.
     */
    public DispatchRunnable2(Object receiver, Object secondArg, Context firstArg, int type) {
        this.type = type;
        this.receiver = receiver;
        this.secondArg = secondArg;
        this.firstArg = firstArg;
    }
}
