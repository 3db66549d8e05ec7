/*
 * Keeps one integer in its own SharedPreferences file, read and written directly through a
 * property. dump renders it as a label and value.
 */
package com.pelsavel.android.me.repository.localcache

import android.content.Context
import android.content.SharedPreferences
import app.ads2.AdSdkManager

/**
 * The report parameters the server gave at launch (ReportBehaviorBean).
 */
object ReportBehaviorCache {

    /**
     * Opened on first use with AdSdkManager's app context, which must already be available.
     */
    private val cache: SharedPreferences by lazy {
        AdSdkManager.getAppContext().getSharedPreferences("ReportBehaviorCache", Context.MODE_PRIVATE)
    }

    /**
     * Reads 0 until a value is stored.
     */
    var lowSplashCpmFilter: Int
        get() = cache.getInt("lowSplashCpmFilter", 0)
        set(value) = cache.edit().putInt("lowSplashCpmFilter", value).apply()

    fun dump(): String = "lowSplashCpmFilter: $lowSplashCpmFilter"
}
