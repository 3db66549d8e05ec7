package com.ralterix.android.repository.network.api.ad_dialog;

import com.ralterix.android.repository.network.api.ApiResponse;

import java.util.Map;

import http.FieldMapParam;
import http.FieldParam;
import http.FormEncoded;
import http.PostRequest;
import http.UrlParam;

import callback.SuspendCallback;

/**
 * Form-encoded POST calls whose target url is given per call; every response body is wrapped in
 * ApiResponse.
 */
public interface AdDialogService {

    @PostRequest
    @FormEncoded
    Object createTc(@UrlParam String url, @FieldParam("productId") String productId, @FieldParam("payType") String payType, SuspendCallback<? super ApiResponse<CreateTcBean>> continuation);

    @PostRequest
    @FormEncoded
    Object paymentTc(@UrlParam String url, @FieldParam("productId") String productId, @FieldParam("payType") String payType, @FieldParam("orderNo") String orderNo, SuspendCallback<? super ApiResponse<PaymentTcBean>> continuation);

    @FormEncoded
    @PostRequest
    Object showTcInfo(@UrlParam String url, @FieldMapParam Map<String, String> fields, SuspendCallback<? super ApiResponse<ShowTcInfoBean>> continuation);
}
