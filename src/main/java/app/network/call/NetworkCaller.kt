/*
 * Runs a suspend API call on the IO dispatcher and turns the outcome into an ApiResult. On
 * success, the transformed data is wrapped and a side effect is launched in an injected scope. A
 * non-success response or any thrown error becomes an ErrorResult holding a BusinessException.
 * Gson, BillingConnection and the scope are resolved from Koin on first use.
 */
package app.network.call

import utils.LogUtils
import app.preferences.BillingClient
import app.preferences.BillingConnection
import com.google.gson.Gson
import com.ralterix.android.repository.network.api.ApiResponse
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject
import retrofit2.HttpException

class NetworkCaller(

) : KoinComponent {

    private val gsonLazy = inject<Gson>()

    private val serviceLazy = inject<BillingConnection>()

    private val scopeLazy = inject<CoroutineScope>()


    /**
     * 发起网络请求的通用方法
     * @param request 网络请求函数，返回 ApiResponse
     * @param sideEffect 请求成功后在注入的作用域中执行的附加操作
     * @param transform 成功时的数据转换函数
     */
    suspend fun request(
        request: suspend () -> ApiResponse<*>,
        sideEffect: suspend (ApiResponse<*>) -> Unit = {},
        transform: (Any?) -> Any?
    ): ApiResult<Nothing> {
        return withContext(Dispatchers.IO) {
            try {
                val response = request()
                if (response.isSuccessful()) {
                    // The side effect is launched and not awaited, so the result returns before it
                    // finishes, and its failures never reach this catch.
                    scopeLazy.value.launch {
                        sideEffect(response)
                    }
                    SuccessResult(transform(response.data))
                } else {
                    ErrorResult(BusinessException(response.code, response.msg))
                }
            } catch (throwable: Throwable) {
                handleError(throwable)
            }
        }
    }


    /**
     * 统一的错误处理逻辑
     */
    private suspend fun handleError(e: Throwable): ApiResult<Nothing> {

        LogUtils.e(e, tag = "Network")

        return when (e) {
            is HttpException -> {
                // A 403 calls onForbidden on the billing service, then returns code -100.
                if (e.code() == 403) {
                    (serviceLazy.value as BillingClient).onForbidden()
                    return ErrorResult(BusinessException(-100, e.message))
                }

                //处理别的非200的请求
                val errorBody = e.response()?.errorBody() ?: return ErrorResult(BusinessException(-100, e.message))
                // Parses the error body as ApiResponse to surface the server's code and msg; a
                // parse failure becomes null and falls back to -100.
                val apiResponse = runCatching { gsonLazy.value.fromJson(errorBody.charStream(), ApiResponse::class.java) }.getOrNull()
                if (apiResponse != null) {
                    ErrorResult(BusinessException(apiResponse.code, apiResponse.msg))
                } else ErrorResult(BusinessException(-100, e.message))
            }

            else -> {//其他的直接返回 报错了
                ErrorResult(BusinessException(-100, e.message))
            }
        }
    }


}
