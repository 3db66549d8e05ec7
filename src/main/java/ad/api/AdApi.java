/*
 * Declares the Retrofit endpoints for ad switches, random ad fetches, device blacklist checks and
 * reporting. Each method is a Kotlin suspend function seen from Java: the trailing Continuation
 * receives the ApiResponse, and the Object return is either that response or the
 * coroutine-suspended marker. Every call is a form-urlencoded POST whose body fields come only
 * from the given map, so callers must put every needed parameter in it. Paths are relative to the
 * base URL of the Retrofit instance that creates this interface.
 */
package ad.api;

import com.pelsavel.android.me.network.AESDecrypt;
import com.pelsavel.android.me.network.ApiResponse;
import com.pelsavel.android.me.repository.model.AdConfigBean;
import com.pelsavel.android.me.repository.model.AdLoopPlayBean;
import com.pelsavel.android.me.repository.model.BlackBean;
import com.pelsavel.android.me.repository.model.FeedBean;
import com.pelsavel.android.me.repository.model.InsertBean;
import com.pelsavel.android.me.repository.model.ReportBehaviorBean;
import com.pelsavel.android.me.repository.model.SplashBean;
import com.pelsavel.android.me.repository.model.VideoBean;

import java.util.HashMap;
import java.util.Map;

import retrofit2.http.FieldMap;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

public interface AdApi {
   @AESDecrypt
   @FormUrlEncoded
   @POST("v5/ad/getAdSwitchV8")
   Object getAdSwitch(@FieldMap Map<String, String> params, kotlin.coroutines.Continuation<? super ApiResponse<AdConfigBean>> continuation);

   @FormUrlEncoded
   @POST("v5/app/ad/getShuquAdPlayConfig")
   Object getAdPlayConfig(@FieldMap HashMap<String, String> params, kotlin.coroutines.Continuation<? super ApiResponse<AdLoopPlayBean>> continuation);

   @FormUrlEncoded
   @POST("v5/app/ad/randomAdInsert")
   Object getRandomAdInsert(@FieldMap HashMap<String, String> params, kotlin.coroutines.Continuation<? super ApiResponse<InsertBean>> continuation);

   @FormUrlEncoded
   @POST("v5/app/ad/randomAdFeed")
   Object getRandomAdFeed(@FieldMap HashMap<String, String> params, kotlin.coroutines.Continuation<? super ApiResponse<FeedBean>> continuation);

   @FormUrlEncoded
   @POST("v5/app/ad/randomAdSplash")
   Object getRandomAdSplash(@FieldMap HashMap<String, String> params, kotlin.coroutines.Continuation<? super ApiResponse<SplashBean>> continuation);

   /**
    * The three report calls declare a wildcard ApiResponse payload, so callers get no typed body
    * back.
    */
   @FormUrlEncoded
   @POST("v5/report/reportLoadData")
   Object reportLoadData(@FieldMap HashMap<String, String> params, kotlin.coroutines.Continuation<? super ApiResponse<? extends Object>> continuation);

   @FormUrlEncoded
   @POST("v5/report/behavior")
   Object reportBehavior(@FieldMap HashMap<String, String> params, kotlin.coroutines.Continuation<? super ApiResponse<? extends Object>> continuation);

   @FormUrlEncoded
   @POST("v5/report/reportCpm")
   Object reportCpm(@FieldMap HashMap<String, String> params, kotlin.coroutines.Continuation<? super ApiResponse<? extends Object>> continuation);

   /**
    * The map values here are Objects. Retrofit turns each FieldMap value into a string through its
    * converters, and a null key or value makes the call fail with IllegalArgumentException before
    * any request is sent.
    */
   @AESDecrypt
   @FormUrlEncoded
   @POST("v5/ad/oaidOrSerialIdBlackV8")
   Object getOaidOrSerialIdBlack(@FieldMap HashMap<String, Object> params, kotlin.coroutines.Continuation<? super ApiResponse<BlackBean>> continuation);

   /**
    * Unlike the other report endpoints, launch reporting yields a typed ReportBehaviorBean.
    */
   @FormUrlEncoded
   @POST("v5/report/launch")
   Object reportLaunch(@FieldMap HashMap<String, String> params, kotlin.coroutines.Continuation<? super ApiResponse<ReportBehaviorBean>> continuation);

   @FormUrlEncoded
   @POST("v5/app/ad/randomAdVideo")
   Object getRandomAdVideo(@FieldMap HashMap<String, String> params, kotlin.coroutines.Continuation<? super ApiResponse<VideoBean>> continuation);
}
