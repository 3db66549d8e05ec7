/*
 * Carries splash data: a jump target, three image URLs, and shake trigger and angle.
 */
package com.pelsavel.android.me.repository.model

import androidx.annotation.Keep

@Keep
data class SplashBean(
    var jump_type: String?,
    var jump_url: String?,
    var img1_url: String?,
    var img2_url: String?,
    var img3_url: String?,
    var is_shake: String,
    var trigger: Int,
    var angle: Int,
) {
    /**
     * Only the exact string "1" counts as enabled.
     */
    fun isShakeEnabled(): Boolean {
        return is_shake == "1"
    }
}
