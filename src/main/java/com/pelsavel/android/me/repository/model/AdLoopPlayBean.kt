package com.pelsavel.android.me.repository.model

import androidx.annotation.Keep
import com.pelsavel.android.me.repository.localcache.AdLoopPlayCache

/**
 * Answer of v5/app/ad/getShuquAdPlayConfig: how often the app's own ads play. A format's local ad
 * plays on every Nth request (N = its loop value); 0 turns it off.
 */
@Keep
data class AdLoopPlayBean(
    var splashLoop: Int = 1,
    var feedLoop: Int = 1,
    var insertLoop: Int = 1,
    var rewardLoop: Int = 1,
) {
    fun save() {
        AdLoopPlayCache.save(this)
    }

    /**
     * The config used when the server gives none.
     */
    object Default {
        @JvmStatic
        fun save() {
            AdLoopPlayBean().save()
        }
    }
}
