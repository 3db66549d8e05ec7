/*
 * Declares the Retrofit endpoints for login, account, order, note, article, server-time and
 * picture-upload calls. Each method is a Kotlin suspend function seen from Java. The coroutine
 * machinery supplies the trailing Continuation, and the Object return is either the parsed
 * ApiResponse or the suspension marker. Every method except the upload sends a form-encoded POST
 * whose fields come from the caller's HashMap; the upload sends one multipart part. The paths
 * start with a slash, so Retrofit resolves them against the host root of the base URL and drops
 * any path the base URL carries.
 */
package com.ralterix.android.repository.network.api.service;

import com.ralterix.android.repository.network.api.ApiResponse;
import com.ralterix.android.repository.network.api.model.ArticleListResponse;
import com.ralterix.android.repository.network.api.model.CreateOrderResponse;
import com.ralterix.android.repository.network.api.model.NoteListResponse;
import com.ralterix.android.repository.network.api.model.PaymentOrderResponse;
import com.ralterix.android.repository.network.api.model.UploadMedicinePictureResponse;
import com.ralterix.android.repository.network.api.model.UserAssetInfoResponse;
import com.ralterix.android.repository.network.api.model.UserInfoResponse;
import com.ralterix.android.repository.network.api.model.VipListResponse;

import java.util.HashMap;

import okhttp3.MultipartBody;

import kotlin.coroutines.Continuation;

import retrofit2.http.FieldMap;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.Part;

public interface LoginService {

    /**
     * Each map entry becomes one form field, and Retrofit rejects a null key or value in the map.
     */
    @FormUrlEncoded
    @POST("/login/doMobileLogin")
    Object doMobileLogin(@FieldMap HashMap<String, String> map, Continuation<? super ApiResponse<UserInfoResponse>> continuation);

    @FormUrlEncoded
    @POST("/login/doWechatLogin")
    Object doWechatLogin(@FieldMap HashMap<String,String> map, Continuation<? super ApiResponse<UserInfoResponse>> continuation);

    /**
     * The payload type is a wildcard, so callers can inspect the ApiResponse wrapper but get no
     * typed body.
     */
    @FormUrlEncoded
    @POST("/login/sendMobileCode")
    Object sendMobileCode(@FieldMap HashMap<String,String> map,Continuation<? super ApiResponse<?>> continuation);


    /**
     * Logout is typed like the login calls, so its reply is parsed as a UserInfoResponse.
     */
    @FormUrlEncoded
    @POST("/login/doLoginOut")
    Object doLoginOut(@FieldMap HashMap<String,String> map,Continuation<? super ApiResponse<UserInfoResponse>> continuation);


    @FormUrlEncoded
    @POST("/customer/info")
    Object getUserInfo(@FieldMap HashMap<String,String> map,Continuation<? super ApiResponse<UserInfoResponse>> continuation);


    @FormUrlEncoded
    @POST("/customer/asset")
    Object getUserAssetInfo(@FieldMap HashMap<String,String> map,Continuation<? super ApiResponse<UserAssetInfoResponse>> continuation);


    @FormUrlEncoded
    @POST("/order/vipList")
    Object getVipList(@FieldMap HashMap<String,String> map,Continuation<? super ApiResponse<VipListResponse>> continuation);


    @FormUrlEncoded
    @POST("/order/create")
    Object createOrder(@FieldMap HashMap<String,String> map,Continuation<? super ApiResponse<CreateOrderResponse>> continuation);


    @FormUrlEncoded
    @POST("/order/payment")
    Object paymentOrder(@FieldMap HashMap<String,String> map,Continuation<? super ApiResponse<PaymentOrderResponse>> continuation);

    /**
     * Adding a note is parsed as a NoteListResponse, the same type that getNoteList returns.
     */
    @FormUrlEncoded
    @POST("/note/store")
    Object addNote(@FieldMap HashMap<String,String> map,Continuation<? super ApiResponse<NoteListResponse>> continuation);


    @FormUrlEncoded
    @POST("/note/getList")
    Object getNoteList(@FieldMap HashMap<String,String> map,Continuation<? super ApiResponse<NoteListResponse>> continuation);


    @FormUrlEncoded
    @POST("/article/list")
    Object getArticleList(@FieldMap HashMap<String,String> map,Continuation<? super ApiResponse<ArticleListResponse>> continuation);

    /**
     * The server time; data holds epoch milliseconds as a string.
     */
    @FormUrlEncoded
    @POST("/currentTime")
    Object getServiceAlignTime(@FieldMap HashMap<String,String> map,Continuation<? super ApiResponse<String>> continuation);

    @Multipart
    @POST("/common/upload/oss")
    Object uploadMedicinePicture(@Part  MultipartBody.Part part, Continuation<? super ApiResponse<UploadMedicinePictureResponse>> continuation);
    @FormUrlEncoded
    @POST("/login/doRegisterTourist")
    Object doRegisterTourist(@FieldMap HashMap<String, String> map, Continuation<? super ApiResponse<UserInfoResponse>> continuation);
}
