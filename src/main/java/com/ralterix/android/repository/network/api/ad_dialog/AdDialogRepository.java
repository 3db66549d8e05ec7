package com.ralterix.android.repository.network.api.ad_dialog;

import app.network.call.ApiResult;

import callback.SuspendCallback;

/**
 * Each call completes through the continuation passed last. url is the full endpoint for that
 * call.
 */
public interface AdDialogRepository {
    public abstract Object createTc(String url, String productId, String payType, SuspendCallback<? super ApiResult> continuation);

    public abstract Object paymentTc(String url, String productId, String payType, String orderNo, SuspendCallback<? super ApiResult> continuation);

    public abstract Object showTcInfo(String url, SuspendCallback<? super ApiResult> continuation);
}
