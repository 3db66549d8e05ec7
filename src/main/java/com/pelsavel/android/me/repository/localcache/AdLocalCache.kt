/*
 * Keeps ad SDK device and reporting state in a persisted key-value store, exposed as delegated
 * properties. init fills in the registration time and the boot time. Privacy consent is mirrored
 * into a state flow through a change callback. Splash pacing compares the stored show time with
 * the configured interval, and the Android ID is read from system settings only while the cached
 * value is empty.
 */
package com.pelsavel.android.me.repository.localcache

import android.os.SystemClock
import android.provider.Settings
import androidx.annotation.Keep
import androidx.annotation.RestrictTo
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import prefs.TrackedBoolPref
import prefs.boolPref
import prefs.intPref
import prefs.longPref
import prefs.nullableStringPref
import prefs.stringPref
import app.ads2.AdSdkManager
import kotlin.math.abs

@Keep
object AdLocalCache {

    private val cache by lazy { newCacheStore("AdLocalCache") }

    /**
     * 注册时间，表示sdk初始化时间
     */
    @set:RestrictTo(RestrictTo.Scope.LIBRARY)
    var registerTime by longPref { cache }

    @set:RestrictTo(RestrictTo.Scope.LIBRARY)
    var oaid by stringPref { cache }

    @set:RestrictTo(RestrictTo.Scope.LIBRARY)
    var totalCpm by intPref { cache }

    /**
     * 是否已上报激活事件
     */
    @set:RestrictTo(RestrictTo.Scope.LIBRARY)
    var activeReported by boolPref { cache }

    @set:RestrictTo(RestrictTo.Scope.LIBRARY)
    var reActiveReported by boolPref { cache }

    @set:RestrictTo(RestrictTo.Scope.LIBRARY)
    var reActiveReportTime by longPref { cache }

    @set:RestrictTo(RestrictTo.Scope.LIBRARY)
    var accessCpmReported by boolPref { cache }

    /**
     * 是否同意隐私合规政策
     */
    var isPrivacyAgree by TrackedBoolPref(false, { updatePrivacyValue(it) }) { cache }

    private val _privacyAgreeFlow = MutableStateFlow(isPrivacyAgree)
    val privacyAgreeFlow: StateFlow<Boolean> = _privacyAgreeFlow.asStateFlow()

    private fun updatePrivacyValue(value: Boolean) {
        _privacyAgreeFlow.value = value
    }

    var androidId by stringPref { cache }
        internal set

    @set:RestrictTo(RestrictTo.Scope.LIBRARY)
    internal var sysInfoReported by boolPref { cache }

    var currentTotalAdCount by intPref { cache }

    var currentAdValueCount by intPref { cache }

    /**
     * 开屏广告展示时间戳，用于控制开屏时间间隔
     */
    var splashAdShowTime by longPref { cache }

    /**
     * True once at least the configured interval in ms has passed since the stored show time. For
     * example, shown at 10000 with interval 30000 and now 45000 gives 35000 ≥ 30000, so the result
     * is true.
     */
    fun canShowSplashAd(): Boolean {
        return System.currentTimeMillis() - splashAdShowTime >= AdSdkManager.adConfig.splash.interval
    }

    /**
     * 最后一次上报的设备信息
     */
    internal var lastDeviceBody by nullableStringPref { cache }

    /**
     * 设备时间戳差，用于计算启动时间
     */
    @set:RestrictTo(RestrictTo.Scope.LIBRARY)
    var deviceStartTime by longPref { cache }

    var vipDialogShowed by boolPref { cache }

    /**
     * Only sets the time when none is stored, so the first init wins and later calls keep it.
     */
    private fun ensureRegisterTime() {
        if (registerTime <= 0) registerTime = System.currentTimeMillis()
    }

    // 开机时刻 = 当前时间 - 开机后经过的时间，与已存值相差超过5秒才更新
    @RestrictTo(RestrictTo.Scope.LIBRARY)
    private fun ensureDeviceStartTime() {
        // Example: now 1,000,000 ms and up 400,000 ms gives a boot time of 600,000; the tolerance
        // absorbs small drift between the two clocks.
        val offset = System.currentTimeMillis() - SystemClock.elapsedRealtimeNanos() / 1000_000L
        if (abs(offset - deviceStartTime) > 5000L) deviceStartTime = offset
    }

    /**
     * Any non-empty stored body counts as already posted.
     */
    internal fun hasPostDeviceInfo(): Boolean = !lastDeviceBody.isNullOrEmpty()

    fun init() {
        ensureRegisterTime()
        ensureDeviceStartTime()
    }

    fun safelyGetAndroidId(): String {
        // Read from system settings only while the cached value is empty; if the lookup yields
        // empty again, later calls retry it.
        if (androidId.isEmpty()) {
            androidId = Settings.Secure.getString(AdSdkManager.appContext.contentResolver, Settings.Secure.ANDROID_ID)
        }
        return androidId
    }
}
