package com.pelsavel.android.me.repository.model

import androidx.annotation.Keep
import com.pelsavel.android.me.repository.localcache.AdConfigCache

/**
 * Answer of v5/ad/getAdSwitchV8: whether ad init waits for the privacy consent (isCompliant,
 * compliantAdInit), the business id and the blacklist type.
 */
@Keep
data class AdConfigBean(
    var isCompliant: Boolean = true,
    var compliantAdInit: Boolean = false,
    var businessId: String? = "",
    var blackType: String? = "",
) {
    fun save() {
        AdConfigCache.isCompliant = isCompliant
        AdConfigCache.compliantAdInit = compliantAdInit
        AdConfigCache.businessId = businessId ?: ""
        AdConfigCache.blackType = blackType ?: ""
    }

    companion object

    /**
     * The config used when the ad switch cannot be fetched.
     */
    object Default {
        @JvmStatic
        fun save() {
            AdConfigBean().save()
        }
    }
}
