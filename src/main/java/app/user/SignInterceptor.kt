/*
 * OkHttp interceptor that rewrites only POST requests whose body is a FormBody, and every other
 * request passes through unchanged. The form fields are copied into a map, encrypted with the
 * requestKey property unless the URL contains a test or sandbox marker. Client fields from Koin
 * properties, AppConfig and the stored device id are added, and for three order endpoints the
 * cached oaid as well. The map is sent as a JSON body, with a token header when one is stored.
 * Sandbox requests also get client headers and an MD5 sign over the sorted fields.
 */
package app.user

import android.os.Build
import android.util.Log
import app.config.AppConfig
import app.util.CryptoUtils
import com.google.gson.Gson
import com.pelsavel.android.me.repository.localcache.AdLocalCache
import kotlinx.coroutines.runBlocking
import okhttp3.FormBody
import okhttp3.Interceptor
import okhttp3.MediaType
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.Request
import okhttp3.RequestBody
import okhttp3.Response
import java.security.MessageDigest
import kotlin.coroutines.EmptyCoroutineContext

/**
 * Turns POST form bodies into JSON with encrypted values, adds the common
 * client fields and the token header, and signs requests to the sandbox host.
 */
class SignInterceptor(
    private val scope: org.koin.core.scope.Scope,
) : Interceptor {

    /**
     * Runs on OkHttp's calling thread, so the runBlocking calls below block that thread while the
     * stores are read.
     */
    override fun intercept(chain: Interceptor.Chain): Response {
        val origRequest = chain.request()
        val newRequest: Request = if (origRequest.method == "POST" && origRequest.body is FormBody) {
            val builder = FormBody.Builder()
            val body = origRequest.body as FormBody
            val bodyMap: MutableMap<String, Any?> = HashMap()

            // This is the full URL text, and every host and path substring check below tests
            // against it.
            val type = origRequest.url.toUrl().toString()
            // Can be null when the property is unset, and it is passed to CryptoUtils.encrypt as
            // it is.
            val key = scope.getPropertyOrNull<String>("requestKey")

            // Test hosts get the plain values, all others encrypted ones.
            for (i in 0 until body.size) {
                // Both of the first two branches keep the plain value, and only URLs matching
                // neither substring get encrypted values. Map keys use encodedName, so escaped
                // characters in names stay percent-encoded in the JSON.
                if (type.contains("-test")) {
                    bodyMap[body.encodedName(i)] = body.value(i)
                } else if (type.contains("sandbox-api.example")) {
                    bodyMap[body.encodedName(i)] = body.value(i)
                } else {
                    bodyMap[body.encodedName(i)] = CryptoUtils.encrypt(body.value(i), key)
                }
                builder.add(body.name(i), body.value(i))
            }
            val config = scope.get(AppConfig::class, null, null) as AppConfig
            // These entries are written after the form fields, so a form field with the same name
            // is overwritten. getProperty, unlike getPropertyOrNull, fails when the property is
            // missing.
            bodyMap["projectId"] = scope.getProperty<String>("projectId")
            bodyMap["appClient"] = scope.getProperty<String>("appClient")
            bodyMap["channel"] = config.getChannel()
            // The same fixed version string is also sent as the version header to sandbox hosts,
            // so both have to change together.
            bodyMap["version"] = "1.0.5"
            // Blocks until ConfigFetcher returns, and the cast fails if loadConfig yields null or
            // a non-String.
            bodyMap["deviceId"] = runBlocking(EmptyCoroutineContext, ConfigFetcher(scope)) as String
            bodyMap["model"] = Build.MODEL

            // The order endpoints also need the oaid.
            if (type.contains("order/showTcInfo") || type.contains(
                    "order/createTc"
                ) || type.contains("order/paymentTc")
            ) {
                val adLocalCacheRepository = AdLocalCache
                // An empty oaid is left out of the body rather than sent as an empty value.
                if (adLocalCacheRepository.oaid.isNotEmpty()) {
                    bodyMap["oaid"] = adLocalCacheRepository.oaid
                }
            }

            val JSON: MediaType? = "application/json;charset=utf-8".toMediaTypeOrNull()
            val requestBody = RequestBody.create(JSON, com.google.gson.Gson().toJson(bodyMap))
            Log.e("SignInterceptor", Gson().toJson(bodyMap))
            // The token is read after the body is built, and a null or blank token means no token
            // header is added.
            val token = runBlocking(
                EmptyCoroutineContext,
                TokenFetcher(scope)
            ) as String?
            val newBuilder = origRequest.newBuilder()
            if (token != null && !token.isBlank()) {
                newBuilder.addHeader("token", token!!)
            }

            // Only sandbox URLs get these headers and the sign. Other hosts receive just the JSON
            // body and the optional token.
            if (type.contains("sandbox-api.example")) {
                newBuilder.addHeader("version", "1.0.5")
                newBuilder.addHeader("channel", config.getChannel())
                newBuilder.addHeader("AppClient", scope.getProperty<String>("appClient") as String)
                newBuilder.addHeader("ProjectId", scope.getProperty<String>("projectId") as String)
                // Sign = MD5 of the sorted key=value pairs plus the secret.
                var tempSign = ""
                // Sorting the keys makes the sign independent of HashMap order. Null, Map and List
                // values and a key named sign are skipped.
                for (k in bodyMap.keys.sorted()) {
                    if (k != "sign" && (bodyMap[k] != null) && bodyMap[k] !is Map<*, *> && bodyMap[k] !is List<*>) {
                        tempSign += "&" + k + "=" + bodyMap[k]
                    }
                }
                tempSign += "&secret=SIGN_SECRET_PLACEHOLDER"
                // Removes only the leading &. For example, fields {b=2, a=1} give a=1&b=2&secret=
                // followed by the constant.
                val index = tempSign.indexOf("&")
                if (index >= 0) {
                    tempSign = tempSign.replaceRange(index, index + 1, "").toString()
                }
                var sign: String? = null
                // Lowercase hex alphabet, and each digest byte becomes two of these characters.
                val hexDigits = charArrayOf(
                    '0', '1', '2', '3', '4', '5', '6', '7',
                    '8', '9', 'a', 'b', 'c', 'd', 'e', 'f'
                )

                try {
                    // Kotlin's toByteArray encodes as UTF-8 by default, so the digest depends on
                    // that encoding.
                    val btInput = tempSign.toByteArray()
                    val mdInst = MessageDigest.getInstance("MD5")
                    mdInst.update(btInput)

                    val md = mdInst.digest()
                    val j = md.size
                    val str = CharArray(j * 2)
                    var k = 0

                    // MD5 yields 16 bytes, so str ends up as 32 hex characters.
                    for (i in 0 until j) {
                        val byte0 = md[i]

                        // ushr 4 and then and 0xf takes the high nibble of the sign-extended byte,
                        // and the next line takes the low nibble. For example, byte -1 gives "ff".
                        str[k++] = hexDigits[byte0.toInt() ushr 4 and 0xf]
                        str[k++] = hexDigits[byte0.toInt() and 0xf]
                    }
                    sign = String(str)
                } catch (e: Exception) {
                }
                newBuilder.addHeader("sign", sign!!)
            }
            // post swaps the form body for the JSON body and keeps the headers added above.
            newBuilder.post(requestBody)
            newBuilder.build()
        } else {
            origRequest
        }
        // Either the rewritten request or the untouched one continues down the chain.
        return chain.proceed(newRequest)
    }
}
