/*
 * Declares the data operations behind the ad dialog in Kotlin suspend form. Each takes a full
 * endpoint URL and a Continuation, and completes with an ApiResult.
 */
package com.ralterix.android.repository.network.api.ad_dialog;

import app.network.call.ApiResult;

import kotlin.coroutines.Continuation;

public interface AdDialogRepository {
    public abstract Object createTc(String url, String productId, String payType, Continuation<? super ApiResult> continuation);

    public abstract Object paymentTc(String url, String productId, String payType, String orderNo, Continuation<? super ApiResult> continuation);

    public abstract Object showTcInfo(String url, Continuation<? super ApiResult> continuation);
}
