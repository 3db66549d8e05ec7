package com.pelsavel.android.me.activity

import android.app.Activity
import app.ads2.AdCallback
import kotlinx.coroutines.CompletableDeferred

/**
 * Hands the callback of the local interstitial being shown to LocalInsertAdActivity.
 */
object LocalManager {
    private var pending = CompletableDeferred<AdCallback>()

    @JvmStatic
    fun post(callback: AdCallback) {
        pending = CompletableDeferred(callback)
    }

    suspend fun awaitAdResult(activity: Activity): AdCallback = pending.await()
}
