/*
 * Immutable holder of an Int icon value and two name strings.
 */
package com.ralterix.android.tools.network.model

import androidx.annotation.Keep

@Keep
data class MoneyModel(
    val icon: Int,
    val name: String,
    val sName: String
)
