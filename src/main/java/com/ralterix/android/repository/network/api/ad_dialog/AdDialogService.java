/*
 * Retrofit definitions for the ad dialog's three form-encoded POST calls, in suspend form. Each
 * passes its full URL through @Url, so no path is fixed here and the caller chooses the endpoint.
 */
package com.ralterix.android.repository.network.api.ad_dialog;

import com.ralterix.android.repository.network.api.ApiResponse;

import java.util.Map;

import retrofit2.http.Field;
import retrofit2.http.FieldMap;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;
import retrofit2.http.Url;

import kotlin.coroutines.Continuation;

public interface AdDialogService {

    @POST
    @FormUrlEncoded
    Object createTc(@Url String url, @Field("productId") String productId, @Field("payType") String payType, Continuation<? super ApiResponse<CreateTcBean>> continuation);

    @POST
    @FormUrlEncoded
    Object paymentTc(@Url String url, @Field("productId") String productId, @Field("payType") String payType, @Field("orderNo") String orderNo, Continuation<? super ApiResponse<PaymentTcBean>> continuation);

    @FormUrlEncoded
    @POST
    Object showTcInfo(@Url String url, @FieldMap Map<String, String> fields, Continuation<? super ApiResponse<ShowTcInfoBean>> continuation);
}
