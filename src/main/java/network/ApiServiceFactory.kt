/*
 * Builds a new API service object on each invoke. An OkHttp client with fixed timeouts, a
 * connection pool and interceptors is handed to a ServiceBuilder, along with a fixed base URL and
 * a Gson-backed converter. The built object then creates the ApiService implementation. The
 * companion instance is the shared entry point.
 */
package network

import api.ApiService
import com.google.gson.Gson
import converter.JsonConverterFactory
import http.GsonProvider
import http.NetworkInterceptor
import http.RequestInterceptor
import java.util.Objects
import java.util.concurrent.TimeUnit
import logging.LoggingInterceptor
import okhttp3.ConnectionPool
import okhttp3.OkHttpClient
import rest.ServiceBuilder

/**
 * Function0 实现：创建 API 服务客户端。
 */
class ApiServiceFactory : Function0<Any> {

    companion object {
        /** 单例实例 */
        val instance: ApiServiceFactory = ApiServiceFactory()
    }

    override fun invoke(): Any {
        // At most ten idle connections are kept, and each is evicted after five idle minutes. The
        // two application interceptors run in the order they are added, so RequestInterceptor runs
        // before LoggingInterceptor. The network interceptor runs only on calls that reach the
        // network.
        val builder = ServiceBuilder()

        // 配置 OkHttpClient，证书与主机名使用系统默认校验
        val okHttpClient = OkHttpClient.Builder()
            .connectTimeout(10, TimeUnit.SECONDS)
            .readTimeout(30, TimeUnit.SECONDS)
            .writeTimeout(10, TimeUnit.SECONDS)
            .connectionPool(ConnectionPool(10, 5, TimeUnit.MINUTES))
            .addInterceptor(RequestInterceptor())
            .addNetworkInterceptor(NetworkInterceptor())
            .addInterceptor(LoggingInterceptor(androidx.compose.ui.graphics.colorspace.a_2(1)).apply { level = 4 })
            .build()
        Objects.requireNonNull(okHttpClient, "client == null")

        // 创建服务实例
        val baseUrl = "https://api.example"
        builder.client = okHttpClient
        builder.baseUrl(baseUrl)
        // A null shared Gson fails here with NullPointerException, before any service is created.
        val gson: Gson = GsonProvider.gson ?: throw NullPointerException("gson == null")
        builder.converterFactories.add(JsonConverterFactory(gson))

        return builder.build().create(ApiService::class.java)
    }
}
