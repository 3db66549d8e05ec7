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

import ve.d;
import ve.e;
import ve.o;

/**
 * Every call takes its parameters as a map plus a trailing continuation and returns Object. The
 * body type is given by the ApiResponse type argument.
 */
public interface AdApi {
   @AESDecrypt
   @e
   @o("v5/ad/getAdSwitchV8")
   Object getAdSwitch(@d Map<String, String> params, kotlin.coroutines.Continuation<? super ApiResponse<AdConfigBean>> continuation);

   @e
   @o("v5/app/ad/getShuquAdPlayConfig")
   Object getAdPlayConfig(@d HashMap<String, String> params, kotlin.coroutines.Continuation<? super ApiResponse<AdLoopPlayBean>> continuation);

   @e
   @o("v5/app/ad/randomAdInsert")
   Object getRandomAdInsert(@d HashMap<String, String> params, kotlin.coroutines.Continuation<? super ApiResponse<InsertBean>> continuation);

   @e
   @o("v5/app/ad/randomAdFeed")
   Object getRandomAdFeed(@d HashMap<String, String> params, kotlin.coroutines.Continuation<? super ApiResponse<FeedBean>> continuation);

   @e
   @o("v5/app/ad/randomAdSplash")
   Object getRandomAdSplash(@d HashMap<String, String> params, kotlin.coroutines.Continuation<? super ApiResponse<SplashBean>> continuation);

   /**
    * The three report calls use a wildcard body type, so callers get no typed payload.
    */
   @e
   @o("v5/report/reportLoadData")
   Object reportLoadData(@d HashMap<String, String> params, kotlin.coroutines.Continuation<? super ApiResponse<? extends Object>> continuation);

   @e
   @o("v5/report/behavior")
   Object reportBehavior(@d HashMap<String, String> params, kotlin.coroutines.Continuation<? super ApiResponse<? extends Object>> continuation);

   @e
   @o("v5/report/reportCpm")
   Object reportCpm(@d HashMap<String, String> params, kotlin.coroutines.Continuation<? super ApiResponse<? extends Object>> continuation);

   /**
    * This map holds Object values rather than String, so it can carry non-string parameters.
    */
   @AESDecrypt
   @e
   @o("v5/ad/oaidOrSerialIdBlackV8")
   Object getOaidOrSerialIdBlack(@d HashMap<String, Object> params, kotlin.coroutines.Continuation<? super ApiResponse<BlackBean>> continuation);

   @e
   @o("v5/report/launch")
   Object reportLaunch(@d HashMap<String, String> params, kotlin.coroutines.Continuation<? super ApiResponse<ReportBehaviorBean>> continuation);

   @e
   @o("v5/app/ad/randomAdVideo")
   Object getRandomAdVideo(@d HashMap<String, String> params, kotlin.coroutines.Continuation<? super ApiResponse<VideoBean>> continuation);
}
