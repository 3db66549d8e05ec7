/*
 * Runs one of two background jobs chosen by mode. Modes 0 and 1 send a config request, turn the
 * response into JSON and, on success, save the request values, a timestamp and any returned fields
 * to the "open_common" preferences. Each of these two modes has its own static flag in
 * ConfigSyncer, so a second task of the same mode does nothing while the first one runs. Any other
 * mode loads the day and night logos through LogoLoader and records an md5 value for each in
 * "amap_web_logo".
 */
package app.core

import android.os.SystemClock
import android.text.TextUtils
import app.model.LogoKeys
import app.sdk.helper.AdSdkHelper
import kotlin.jvm.internal.l_2
import org.json.JSONObject
import util.ArrayUtils
import util.StreamUtils

/**
 * mode 0、1：同步配置并保存返回结果；其他：加载日夜 logo 并记录其 md5
 */
class ConfigSyncTask(
    val owner: Any,
    val mode: Int
) : TaskRunnable() {

    override fun execute() {
        when (mode) {
            0 -> {
                // The owner must be a ConfigSyncer here, and the cast sits outside the try, so a
                // wrong owner type throws out of execute.
                val ctx = (owner as ConfigSyncer).context
                // Only the task that set runningMode0 may clear it. A task that finds the flag
                // already set skips the sync and leaves the flag for its owner to reset.
                var ownsFlag = false
                try {
                    if (!ConfigSyncer.runningMode0) {
                        ConfigSyncer.runningMode0 = true
                        ownsFlag = true
                        val params = ConfigRequest(ctx, 0)
                        Setup.prepare()
                        // The response body is processed with the key's bytes and then decoded to
                        // a string. A JSONException from bad text is swallowed by the catch below.
                        val responseBody = RequestBuilder.build(params).body
                        val key = Codec.buildKey("YWDR1a2R2WEd0M3RXdHRocg==")
                        val result = Codec.decodeToString(ArrayUtils.process(responseBody, key.toByteArray()))
                        val json = JSONObject(result)
                        // optBoolean gives false when "suc" is missing or not a boolean, so
                        // nothing is stored and any earlier values remain.
                        if (json.optBoolean("suc")) {
                            // These are the nine values carried by the request object, saved only
                            // after the server reports success.
                            AdSdkHelper.putEncryptedString(ctx, "open_common", "IS0VZVDE=", params.value1)
                            AdSdkHelper.putEncryptedString(ctx, "open_common", "IS0VZVDI=", params.value2)
                            AdSdkHelper.putEncryptedString(ctx, "open_common", "IS0VZVDM=", params.value3)
                            AdSdkHelper.putEncryptedString(ctx, "open_common", "IS0VZUzE=", params.value4)
                            AdSdkHelper.putEncryptedString(ctx, "open_common", "IS0VZUzI=", params.value5)
                            AdSdkHelper.putEncryptedString(ctx, "open_common", "IS0VZUzM=", params.value6)
                            AdSdkHelper.putEncryptedString(ctx, "open_common", "IS0VZUzQ=", params.value7)
                            AdSdkHelper.putEncryptedString(ctx, "open_common", "IT0FJRA==", params.value8)
                            AdSdkHelper.putEncryptedString(ctx, "open_common", "IR0FJRA==", params.value9)
                            // elapsedRealtime counts milliseconds since boot, including deep
                            // sleep, so this stamp is only comparable to other readings taken
                            // since the same boot.
                            val nowMs = SystemClock.elapsedRealtime()
                            val editor = AdSdkHelper.getPrefsEditor(ctx, "open_common")
                            editor.putLong("IYWR1dA==", nowMs)
                            AdSdkHelper.commitEditor(editor)
                            // Missing fields default to "", and the empty checks below skip them,
                            // so an earlier stored value is not overwritten with blank.
                            val aaid = json.optString("aaid", "")
                            val resetToken = json.optString("resetToken", "")
                            val uabc = json.optString("uabc", "")
                            if (!TextUtils.isEmpty(aaid)) AdSdkHelper.putEncryptedString(ctx, "open_common", "IQUFJRA==", aaid)
                            if (!TextUtils.isEmpty(resetToken)) AdSdkHelper.putEncryptedString(ctx, "open_common", "QUkVTRVRUT0tFTg==", resetToken)
                            if (!TextUtils.isEmpty(uabc)) AdSdkHelper.putEncryptedString(ctx, "open_common", "IVUFCQw==", uabc)
                        }
                    }
                } catch (_: Throwable) {}
                // This is outside the try, so a task that set the flag clears it even when the sync throws.
                if (ownsFlag) ConfigSyncer.runningMode0 = false
            }
            // This mirrors mode 0 but uses runningMode1 and ConfigRequest(ctx, 1), so a mode 0
            // task and a mode 1 task can run at the same time.
            1 -> {
                val ctx = (owner as ConfigSyncer).context
                var ownsFlag = false
                try {
                    if (!ConfigSyncer.runningMode1) {
                        ConfigSyncer.runningMode1 = true
                        ownsFlag = true
                        val params = ConfigRequest(ctx, 1)
                        Setup.prepare()
                        val responseBody = RequestBuilder.build(params).body
                        val key = Codec.buildKey("YWDR1a2R2WEd0M3RXdHRocg==")
                        val result = Codec.decodeToString(ArrayUtils.process(responseBody, key.toByteArray()))
                        val json = JSONObject(result)
                        if (json.optBoolean("suc")) {
                            AdSdkHelper.putEncryptedString(ctx, "open_common", "IS0VZVDE=", params.value1)
                            AdSdkHelper.putEncryptedString(ctx, "open_common", "IS0VZVDI=", params.value2)
                            AdSdkHelper.putEncryptedString(ctx, "open_common", "IS0VZVDM=", params.value3)
                            AdSdkHelper.putEncryptedString(ctx, "open_common", "IS0VZUzE=", params.value4)
                            AdSdkHelper.putEncryptedString(ctx, "open_common", "IS0VZUzI=", params.value5)
                            AdSdkHelper.putEncryptedString(ctx, "open_common", "IS0VZUzM=", params.value6)
                            AdSdkHelper.putEncryptedString(ctx, "open_common", "IS0VZUzQ=", params.value7)
                            AdSdkHelper.putEncryptedString(ctx, "open_common", "IT0FJRA==", params.value8)
                            AdSdkHelper.putEncryptedString(ctx, "open_common", "IR0FJRA==", params.value9)
                            val nowMs = SystemClock.elapsedRealtime()
                            val editor = AdSdkHelper.getPrefsEditor(ctx, "open_common")
                            editor.putLong("IYWR1dA==", nowMs)
                            AdSdkHelper.commitEditor(editor)
                            val aaid = json.optString("aaid", "")
                            val resetToken = json.optString("resetToken", "")
                            val uabc = json.optString("uabc", "")
                            if (!TextUtils.isEmpty(aaid)) AdSdkHelper.putEncryptedString(ctx, "open_common", "IQUFJRA==", aaid)
                            if (!TextUtils.isEmpty(resetToken)) AdSdkHelper.putEncryptedString(ctx, "open_common", "QUkVTRVRUT0tFTg==", resetToken)
                            if (!TextUtils.isEmpty(uabc)) AdSdkHelper.putEncryptedString(ctx, "open_common", "IVUFCQw==", uabc)
                        }
                    }
                } catch (_: Throwable) {}
                if (ownsFlag) ConfigSyncer.runningMode1 = false
            }
            else -> {
                // Every mode other than 0 and 1 lands here, and the owner must then be a
                // LogoLoader.
                val loader = owner as LogoLoader
                loader.load(LogoKeys.dayKey, 0)
                loader.load(LogoKeys.nightKey, 1)

                // A null from the preference read becomes "", which means no md5 has been recorded
                // yet.
                val existing = (l_2.e(loader.context, "amap_web_logo", "md5_day", "") as String?) ?: ""
                // Once md5_day holds a non-empty value, later runs still load both logos but never
                // rewrite the md5 entries.
                if ("" == existing) {
                    // Both logos must have loaded. If either is null, the else branch stores fixed
                    // values instead and markDone is not called.
                    if (loader.dayData != null && loader.nightData != null) {
                        val dayMd5 = StreamUtils.digest(LogoKeys.dayKey)
                        // md5_day is saved even when the digest is "". In that case the check
                        // above matches again on the next run and the digest is retried.
                        l_2.a(loader.context, "amap_web_logo", "md5_day", dayMd5)
                        val nightMd5 = StreamUtils.digest(LogoKeys.nightKey)
                        if ("" != nightMd5) l_2.a(loader.context, "amap_web_logo", "md5_night", nightMd5)
                        loader.markDone(true)
                    } else {
                        // Storing these fixed strings makes md5_day non-empty, so later runs skip
                        // this whole block even if the logos load successfully then.
                        l_2.a(loader.context, "amap_web_logo", "md5_day", "0b718b5f291b09d2b62be725dfb977b3")
                        l_2.a(loader.context, "amap_web_logo", "md5_night", "4b1405462a5c910de0e0723ffd96c018")
                    }
                }
            }
        }
    }
}
