package com.pelsavel.android.me.repository.model

import androidx.annotation.Keep
import com.pelsavel.android.me.repository.localcache.ReportBehaviorCache

/**
 * Answer of v5/report/launch: the report parameters. lowSplashCpmFilter is the splash cpm below
 * which splash events are not reported (0 = none held back).
 */
@Keep
data class ReportBehaviorBean(
    var lowSplashCpmFilter: Int = 0,
) {
    fun save() {
        ReportBehaviorCache.lowSplashCpmFilter = lowSplashCpmFilter
    }
}
