/*
 * Runs one of several background startup jobs chosen by taskType. 0 posts app info and stores a
 * non-empty parsed reply in remoteConfig. 1 initialises coroutine utilities and app info. 2 loads
 * settings and sets settingsLoaded. 3 deletes the files in the cache directory and then cleans up.
 * Any other value processes logs, statistics and errors and then submits two follow-up tasks to
 * the default pool.
 */
package app.core;

import android.content.Context;
import android.text.TextUtils;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.concurrent.RejectedExecutionException;

public final class StartupTask extends TaskRunnable {

    public final int taskType;
    public final Context context;

    public StartupTask(Context context, int taskType) {
        this.taskType = taskType;
        this.context = context;
    }

    @Override
    public final void execute() {
        int taskType = this.taskType;
        Context runtime = this.context;
        switch (taskType) {
            case 0:
                try {
                    // Case 0 swallows every failure, so remoteConfig keeps its previous value
                    // after any network or parse error.
                    HashMap paramsS = PaymentSuccessHandler.taskCallback.getHeaders();
                    String requestBody = PaymentSuccessHandler.taskCallback.buildRequestBody(PaymentSuccessHandler.getAppInfo(runtime));
                    // An empty request body skips the request entirely.
                    if (!TextUtils.isEmpty(requestBody)) {
                        RequestBuilder.prepare();
                        TaskCallback callback = PaymentSuccessHandler.taskCallback;
                        byte[] bytes = requestBody.getBytes();
                        callback.getClass();

                        RequestConfig config = new RequestConfig();
                        config.body = bytes;
                        config.headers = paramsS;
                        config.requestType = 5;
                        config.setMode(2);

                        ResponseData responseData = RequestBuilder.execute(config);
                        TaskCallback resultCallback = PaymentSuccessHandler.taskCallback;
                        // The reply bytes are decoded with the platform default charset, the same
                        // charset getBytes used for the body.
                        String str = new String(responseData.data);
                        resultCallback.getClass();
                        String resultData = TaskCallback.parseResult(runtime, str);
                        // An empty result does not overwrite config stored earlier.
                        if (!TextUtils.isEmpty(resultData)) {
                            PaymentSuccessHandler.remoteConfig = resultData;
                        }
                    }
                } catch (Throwable th) {
                }
                return;
            case 1:
                try {
                    // A failure in coroutine setup is ignored, so init and app info still run.
                    CoroutineUtils.initialize();
                } catch (Throwable th2) {
                }
                PaymentSuccessHandler.init(runtime);
                PaymentSuccessHandler.getAppInfo(runtime);
                return;
            case 2:
                PaymentSuccessHandler.loadSettings(runtime);
                // The flag is set only after loadSettings returns; if loadSettings throws, the
                // flag is left unchanged.
                PaymentSuccessHandler.settingsLoaded = true;
                return;
            case 3:
                // Each cached file is deleted by name through FileCacheUtils, and then the whole
                // cache is cleaned up.
                for (File file : (ArrayList<File>) FileCacheUtils.listFiles(FileCacheUtils.getCacheDir(runtime))) {
                    FileCacheUtils.deleteFile(runtime, file.getName());
                }
                FileCacheUtils.cleanUp(runtime);
                return;
            default:
                try {
                    CacheHelper.processLogs(runtime);
                    CacheHelper.processStatistics(runtime);
                    CacheHelper.processErrors(runtime);
                    // If the pool rejects the first submission, the second is skipped; rejection
                    // is ignored without logging, while other failures are logged.
                    DefaultThreadPool.DEFAULT.submit(new DeviceWarmup(runtime, 3));
                    DefaultThreadPool.DEFAULT.submit(new DataPrefetch(runtime, 2));
                    return;
                } catch (RejectedExecutionException e) {
                    return;
                } catch (Throwable th3) {
                    LogUtil.logException("Lg", "proL", th3);
                    return;
                }
        }
    }
}
