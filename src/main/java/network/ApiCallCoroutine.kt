/*
 * Reads the client's lazily held service, casts it to ApiService and returns its request result
 * for the key and value.
 */
package network

import api.ApiService
import com.ralterix.android.extrainfo.ExtraInfoClient

/**
 * 挂起函数：执行 API 网络请求。
 */
suspend fun ApiCallCoroutine(apiServiceHolder: ExtraInfoClient, key: String, value: String): Any {
    val apiService = apiServiceHolder.apiService.value as ApiService
    return apiService.request(key, value)
}
