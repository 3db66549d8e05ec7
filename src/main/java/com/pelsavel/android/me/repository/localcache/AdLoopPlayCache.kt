package com.pelsavel.android.me.repository.localcache

import android.content.Context
import android.content.SharedPreferences
import app.ads2.AdSdkManager
import com.pelsavel.android.me.repository.model.AdLoopPlayBean

/**
 * Play frequency of the app's own ads: the loop values of AdLoopPlayBean and a request counter per
 * format. canLoadLocalX() counts one request and says whether this one plays the local ad.
 */
object AdLoopPlayCache {

    private val cache: SharedPreferences by lazy {
        AdSdkManager.getAppContext().getSharedPreferences("AdLoopPlayCache", Context.MODE_PRIVATE)
    }

    fun save(bean: AdLoopPlayBean) {
        cache.edit()
            .putInt("splashLoop", bean.splashLoop)
            .putInt("feedLoop", bean.feedLoop)
            .putInt("insertLoop", bean.insertLoop)
            .putInt("rewardLoop", bean.rewardLoop)
            .apply()
    }

    @JvmStatic
    fun canLoadLocalSplash(): Boolean = canLoad("splash")

    @JvmStatic
    fun canLoadLocalFeed(): Boolean = canLoad("feed")

    @JvmStatic
    fun canLoadLocalInsert(): Boolean = canLoad("insert")

    @JvmStatic
    fun canLoadLocalReward(): Boolean = canLoad("reward")

    private fun canLoad(format: String): Boolean {
        val loop = cache.getInt(format + "Loop", 1)
        if (loop <= 0) return false
        val count = cache.getInt(format + "Count", 0) + 1
        cache.edit().putInt(format + "Count", count).apply()
        return count % loop == 0
    }
}
