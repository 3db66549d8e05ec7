/*
 * Holder for a records list that stays null when not supplied.
 */
package com.ralterix.android.tools.network.model

import androidx.annotation.Keep

@Keep
data class RateListBean(
    val records : List<Any>? = null
)
