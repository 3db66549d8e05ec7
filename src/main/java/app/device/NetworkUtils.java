/*
 * Maps request failures into ErrorResult values and fills in defaults for the request helpers in
 * Requests. toErrorResult logs each throwable under a fixed tag, then takes the error code from
 * the HTTP status or from the JSON error body. executeRequest$default resolves Kotlin default
 * arguments before it calls Requests.executeRequest on the IO dispatcher.
 */
package app.device;

import com.pelsavel.android.me.network.ApiResponse;

import app.core.CoroutineUtils;
import app.dialog.AdLogger;
import app.dialog.LogSink;
import app.dialog.Logger;
import app.dialog.LoggerRegistry;
import kotlinx.coroutines.Dispatchers;

import kotlin.coroutines.Continuation;

import kotlinx.coroutines.CoroutineDispatcher;

import kotlinx.coroutines.flow.Flow;


import retrofit2.HttpException;
import retrofit2.Response;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import okhttp3.ResponseBody;

public final class NetworkUtils {
    /**
     * An HttpException with status 403 keeps 403 and the exception message. Other HTTP errors use
     * the code and msg parsed from the error body. Everything else becomes code -100, including a
     * missing body and a body that parses to null. E.g. a plain IOException yields
     * ErrorResult(BusinessException(-100, its message)).
     */
    public static final ErrorResult toErrorResult(Throwable th) {
        LogSink logSink = AdLogger.sink;
        Logger logger = LoggerRegistry.logger;
        logger.tag("DemoAdSdk.AdHttp");
        logger.error(th);
        if (th instanceof HttpException) {
            HttpException adResultProvider = (HttpException) th;
            if (adResultProvider.code() == 403) {
                return new ErrorResult(new BusinessException(adResultProvider.code(), th.getMessage()));
            }
            Response<?> interstitialAdLoader = adResultProvider.response();
            ResponseBody responseBody = null;
            if (interstitialAdLoader != null) {
                responseBody = interstitialAdLoader.errorBody();
            }
            if (responseBody == null) {
                return new ErrorResult(new BusinessException(-100, th.getMessage()));
            }
            try {
                ApiResponse apiResponse = (ApiResponse) GsonHolder.gson.fromJson(responseBody.charStream(), ApiResponse.class);
                if (apiResponse != null) {
                    return new ErrorResult(new BusinessException(apiResponse.getCode(), apiResponse.getMsg()));
                }
                return new ErrorResult(new BusinessException(-100, th.getMessage()));
            } catch (Exception e) {
                return new ErrorResult(new BusinessException(-100, e.getMessage()));
            }
        } else {
            return new ErrorResult(new BusinessException(-100, th.getMessage()));
        }
    }

    /**
     * Kotlin default-argument bridge: bit 2 of i marks the handler as omitted. So i = 2 swaps in
     * the no-op ApiResponseHandler, while i = 0 keeps the caller's handler. The dispatcher is
     * Dispatchers.IO whatever i is.
     */
    public static Object executeRequest$default(Function1 function1, Function2 apiResponseHandler, Continuation continuation, int i) {
        CoroutineDispatcher dispatcher = Dispatchers.getIO();
        if ((i & 2) != 0) {
            apiResponseHandler = new ApiResponseHandler(2, null);
        }
        return Requests.executeRequest(function1, apiResponseHandler, dispatcher, continuation);
    }

    public static Flow createFlow(Function1 function1, Function2 function2) {
        // The request block runs on the IO dispatcher, while collection stays on the caller's
        // context. Upstream failures are mapped by toErrorResult.
        return Requests.requestFlow(function1, function2);
    }
}
