package com.pelsavel.android.me.repository.model

import androidx.annotation.Keep

/**
 * Answer of v5/ad/oaidOrSerialIdBlackV8: isBlack "1" means the device is blacklisted.
 */
@Keep
data class BlackBean(
    var isBlack: String?,
)
